/*
 * Binder that is also its own IInterface, so asBinder returns this.
 */
package app.codec;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BinderStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }
}
