/*
 * Base template for one type saved in a named SharedPreferences file. Subclasses supply read,
 * write and clear, and all reach the file through getSP. getSP opens the file on first use from
 * the context and name given to the constructor.
 */
package com.teltevex.luxurycar.db.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 描述：存储数据的模板
 */
public abstract class BaseSp<T> {
    private Context context;
    private SharedPreferences sharedPreferences;
    private String spName;

    public BaseSp(Context context, String spName) {
        this.context = context;
        this.spName = spName;
        this.sharedPreferences = null;
    }

    /**
     * The file is opened on the first call and reused afterwards. Only this app reads it.
     */
    public SharedPreferences getSP() {
        if (this.sharedPreferences == null) {
            this.sharedPreferences = this.context.getSharedPreferences(this.spName, Context.MODE_PRIVATE);
        }
        return this.sharedPreferences;
    }

    public abstract void read(T t) throws Exception;

    public abstract T read() throws Exception;

    public abstract void write(T t) throws Exception;

    public abstract void clear();
}
