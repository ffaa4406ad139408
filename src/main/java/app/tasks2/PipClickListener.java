package app.tasks2;

import android.view.View;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.view.pip.PipTripleVehicleStatusView;

import org.greenrobot.eventbus.EventBus;

public final class PipClickListener implements View.OnClickListener {
    public final int action;
    public final PipTripleVehicleStatusView statusView;
    
    public PipClickListener(PipTripleVehicleStatusView statusView, int i) {
        this.action = i;
        this.statusView = statusView;
    }
    
    @Override
    public final void onClick(View view) {
        PipTripleVehicleStatusView pipTripleVehicleStatusView = this.statusView;
        switch (this.action) {
            case 0: {
                String tag = PipTripleVehicleStatusView.TAG;
                boolean enabled = KvStore.isEnabled(StringDecoder.decode(new byte[]{}));
                KvStore.putString(StringDecoder.decode(new byte[]{}), enabled ? StringDecoder.decode(new byte[]{101}) : StringDecoder.decode(new byte[]{100}));
                pipTripleVehicleStatusView.refresh();
                EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), !enabled ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{})));
                return;
            }
                
            case 1: {
                String tag = PipTripleVehicleStatusView.TAG;
                pipTripleVehicleStatusView.step(-1, true);
                return;
            }
                
                
            case 2: {
                String tag = PipTripleVehicleStatusView.TAG;
                pipTripleVehicleStatusView.step(1, true);
                return;
            }
                
                
            case 3: {
                String tag = PipTripleVehicleStatusView.TAG;
                pipTripleVehicleStatusView.step(-1, false);
                return;
            }
                
                
            default: {
                String tag = PipTripleVehicleStatusView.TAG;
                pipTripleVehicleStatusView.step(1, false);
                return;
            }
        }
    }
}
