package app.database;

import dbsupport.HelperFactorySpec;

import kotlinValues.Provider;

public final class HelperFactoryProvider implements Provider {
    public final HelperFactorySpec factory;

    public HelperFactoryProvider(HelperFactorySpec factory) {
        this.factory = factory;
    }
}
