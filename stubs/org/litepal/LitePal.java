// Stand-in for the LitePal ORM (not served here): stores models in SQLite, one table per class.
package org.litepal;

import android.content.*;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.lang.reflect.*;
import java.util.*;
import org.litepal.crud.LitePalSupport;

public class LitePal {
    private static Context ctx;
    private static SQLiteDatabase db;
    private static final Set<String> tables = new HashSet<>();

    /**
     * Unlike LitePal, no litepal.xml is read. The database name is fixed, and each class's table
     * is created on its first use.
     */
    public static void initialize(Context c) {
        ctx = c.getApplicationContext() != null ? c.getApplicationContext() : c;
        db = null;
    }

    public static FluentQuery order(String orderBy) { return new FluentQuery(orderBy); }

    public static int delete(Class<?> cls, long id) {
        return db(cls).delete(table(cls), "id = ?", new String[]{"" + id});
    }

    public static int update(Class<?> cls, ContentValues values, long id) {
        return db(cls).update(table(cls), values, "id = ?", new String[]{"" + id});
    }

    // Called by LitePalSupport.save().
    public static boolean save(Object m) {
        try {
            Class<?> c = m.getClass();
            ContentValues cv = new ContentValues();
            Field idf = null;
            for (Field f : fields(c)) {
                Object v = f.get(m);
                String n = f.getName();
                if (n.equals("id")) idf = f;
                else if (v == null) cv.putNull(n);
                else if (v instanceof Date) cv.put(n, ((Date) v).getTime());
                else if (v instanceof Boolean) cv.put(n, (Boolean) v ? 1 : 0);
                else if (v instanceof Float || v instanceof Double) cv.put(n, ((Number) v).doubleValue());
                else if (v instanceof Number) cv.put(n, ((Number) v).longValue());
                else cv.put(n, v.toString());
            }
            long id = idf == null ? 0 : idf.getLong(m);
            if (id > 0 && update(c, cv, id) > 0) return true;
            id = db(c).insert(table(c), "id", cv);
            if (id > 0 && idf != null) idf.setLong(m, id);
            return id > 0;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    static <T> List<T> find(Class<T> cls, String orderBy) {
        List<T> out = new ArrayList<>();
        List<Field> fs = fields(cls);
        try (Cursor c = db(cls).query(table(cls), null, null, null, null, null, orderBy)) {
            Constructor<T> k = cls.getDeclaredConstructor();
            k.setAccessible(true);
            while (c.moveToNext()) {
                T o = k.newInstance();
                for (Field f : fs) {
                    int i = c.getColumnIndex(f.getName());
                    if (i < 0 || c.isNull(i)) continue;
                    f.set(o, switch (f.getType().getSimpleName()) {
                        case "String" -> c.getString(i);
                        case "Date" -> new Date(c.getLong(i));
                        case "boolean", "Boolean" -> c.getLong(i) != 0;
                        case "int", "Integer" -> c.getInt(i);
                        case "short", "Short" -> c.getShort(i);
                        case "float", "Float" -> c.getFloat(i);
                        case "double", "Double" -> c.getDouble(i);
                        default -> c.getLong(i);
                    });
                }
                out.add(o);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return out;
    }

    private static String table(Class<?> c) { return c.getSimpleName().toLowerCase(); }

    private static SQLiteDatabase db(Class<?> c) {
        if (db == null || !db.isOpen()) {
            db = ctx.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
            tables.clear();
        }
        if (tables.add(table(c))) {
            StringBuilder s = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table(c) + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : fields(c)) {
                String t = f.getType().getSimpleName();
                if (f.getName().equals("id")) continue;
                s.append(", ").append(f.getName()).append(t.equals("String") ? " TEXT" : t.matches("(?i)float|double") ? " REAL" : " INTEGER");
            }
            db.execSQL(s + ")");
        }
        return db;
    }

    private static List<Field> fields(Class<?> c) {
        List<Field> r = new ArrayList<>();
        for (; c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                Class<?> t = f.getType();
                if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0 || f.isSynthetic()) continue;
                // Fields of model or collection types are skipped, so associations that LitePal
                // stores are not kept here.
                if (t.isPrimitive() || t == String.class || t == Date.class || t == Boolean.class || Number.class.isAssignableFrom(t)) {
                    f.setAccessible(true);
                    r.add(f);
                }
            }
        }
        return r;
    }
}
