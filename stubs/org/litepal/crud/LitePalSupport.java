// Stand-in for LitePal's model base class: save() inserts or updates the row and sets the id.
package org.litepal.crud;

import java.io.Serializable;
import org.litepal.LitePal;

public abstract class LitePalSupport implements Serializable {
    public boolean save() { return LitePal.save(this); }
}
