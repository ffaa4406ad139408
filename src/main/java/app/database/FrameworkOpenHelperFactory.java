package app.database;

import android.content.Context;

import dbsupport.OpenHelper;
import dbsupport.OpenHelperCallback;
import dbsupport.OpenHelperConfig;
import dbsupport.OpenHelperFactory;

public final class FrameworkOpenHelperFactory implements OpenHelperFactory {

    @Override
    public final OpenHelper create(OpenHelperConfig config) {
        String name = config.name;
        OpenHelperCallback callback = config.callback;
        Context Chat = config.context;
        boolean primaryOption = config.primaryOption;
        boolean secondaryOption = config.secondaryOption;
        return new DoorLockWrapper(Chat, name, callback, primaryOption, secondaryOption);
    }
}
