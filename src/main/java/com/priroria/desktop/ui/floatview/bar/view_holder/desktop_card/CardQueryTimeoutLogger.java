package com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card;

import bindings.RootCardBinding;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.SettingBackupDefaults;

/** Logs a card query that is still incomplete when its timeout fires. */
public final class CardQueryTimeoutLogger implements Runnable {
    public final int sequence;

    public final TripCardHolder owner;

    public final boolean fuelExpected;

    public CardQueryTimeoutLogger(int sequence, TripCardHolder owner, boolean fuelExpected) {
        this.sequence = sequence;
        this.owner = owner;
        this.fuelExpected = fuelExpected;
    }

    @Override
    public final void run() {
        boolean missingFuel = true;
        int currentSequence = owner.sequence;
        int requestSequence = this.sequence;
        if (requestSequence != currentSequence || !owner.getHolder().getRoot().isAttachedToWindow()) {
            return;
        }
        boolean missingElectricity = !owner.elecReady;
        if (!fuelExpected || owner.fuelReady) {
            missingFuel = false;
        }
        if (!missingElectricity && !missingFuel) {
            return;
        }
        SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), "card query timeout sequence=" + requestSequence + " elapsedMs=" + owner.getElapsedMillis() + " missingElectricity=" + missingElectricity + " missingFuel=" + missingFuel);
    }
}
