// Stand-in for an RxLife scope: ties a request to a LifecycleOwner.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

public class h_2 {
    public final LifecycleOwner owner;

    private h_2(LifecycleOwner owner) { this.owner = owner; }
    public static h_2 c(LifecycleOwner owner) { return new h_2(owner); }
}
