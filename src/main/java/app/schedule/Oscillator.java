package app.schedule;

import com.priroria.desktop.App;
import com.priroria.desktop.utils.SettingBackupDefaults;

/**
 * Single run task covering both scheduled Runnable objects of ModeHandlerC.
 */
public final class Oscillator implements Runnable {

    public final int kind;
    public final ModeHandlerC owner;

    public Oscillator(ModeHandlerC owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        ModeHandlerC owner = this.owner;
        switch (this.kind) {
            case 0: {
                if (!owner.running) return;
                int candidate;
                if (owner.step >= owner.limit) candidate = owner.resetValue;
                else candidate = owner.step + 1;
                owner.step = candidate;
                ModeHandlerC.apply(candidate);
                owner.handler.postDelayed(this, owner.delayMs);
                return;
            }
            default: {
                if (!owner.running) return;
                int level = owner.level;
                try {
                    SettingBackupDefaults defaults = SettingBackupDefaults.INSTANCE;
                    App.AppContextHolder.setProperty(1003217, level, "");
                } catch (Exception e) {
                }
                // Sweep the level up and down between minLevel and maxLevel
                if (owner.ascending) {
                    if (owner.level >= owner.maxLevel) {
                        owner.ascending = false;
                        owner.level = owner.level - 1;
                    } else {
                        owner.level = owner.level + 1;
                    }
                } else if (owner.level <= owner.minLevel) {
                    owner.ascending = true;
                    owner.level = owner.level + 1;
                } else {
                    owner.level = owner.level - 1;
                }
                owner.handler.postDelayed(this, owner.stepDelayMs);
                return;
            }
        }
    }
}
