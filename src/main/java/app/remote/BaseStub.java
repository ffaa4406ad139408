package app.remote;

import android.os.Binder;

import com.priroria.desktop.StringDecoder;

public abstract class BaseStub extends Binder implements RemoteService {
   public static final String DESCRIPTOR =
           StringDecoder.decode(new byte[]{});
}
