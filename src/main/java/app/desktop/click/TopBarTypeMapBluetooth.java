package app.desktop.click;

import com.priroria.desktop.data.TopBarType;

// 按 TopBarType 序号映射 switch 分支
public abstract class TopBarTypeMapBluetooth {
    public static final int[] $SwitchMap$com$lmy$desktop$data$TopBarType;

    static {
        int[] map = new int[TopBarType.values().length];
        try {
            map[TopBarType.BLUETOOTH.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$lmy$desktop$data$TopBarType = map;
    }
}
