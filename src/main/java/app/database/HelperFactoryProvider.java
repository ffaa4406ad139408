package app.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.functions.Function0;

public final class HelperFactoryProvider implements Function0 {
    public final SupportSQLiteOpenHelper.Factory factory;

    public HelperFactoryProvider(SupportSQLiteOpenHelper.Factory factory) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return factory;
    }
}
