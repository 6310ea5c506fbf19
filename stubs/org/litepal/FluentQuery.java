// Stand-in for LitePal's fluent query: lists a model's rows in a given order.
package org.litepal;

import java.util.List;

public class FluentQuery {
    private final String orderBy;

    FluentQuery(String orderBy) { this.orderBy = orderBy; }
    public <T> List<T> find(Class<T> cls) { return LitePal.find(cls, orderBy); }
}
