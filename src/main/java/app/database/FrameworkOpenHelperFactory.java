package app.database;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FrameworkOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {

    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration config) {
        String name = config.name;
        SupportSQLiteOpenHelper.Callback callback = config.callback;
        Context Chat = config.context;
        boolean primaryOption = config.useNoBackupDirectory;
        boolean secondaryOption = config.allowDataLossOnRecovery;
        return new DoorLockWrapper(Chat, name, callback, primaryOption, secondaryOption);
    }
}
