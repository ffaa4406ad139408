package com.priroria.desktop.utils;

import collections.MapUtils;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.ui.fragment.ResourceProvider;
import java.util.LinkedHashMap;
import kotlinValues.LazyValue;
import kotlinValues.LazyValues;
import kotlinx.coroutines.J_2;

public final class IconRegistry {
    public static final String marker = StringDecoder.decode(new byte[]{});

    public static final IconRegistry INSTANCE = new IconRegistry();

    // Decoded key -> drawable resource id
    public static final LinkedHashMap iconIds = MapUtils.linkedMapOf(
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231133),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231125),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231127),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231126),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231128),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231129),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231158),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231156),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231132),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231154),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231130),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231131),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231155),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231157),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231124),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231123),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231122),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231246),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231120),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231322),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231300),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231321),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231223),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231242),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231058),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231057),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231134),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231140),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231352),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231355),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231167),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231185),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231338),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231135),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231085),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231166),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231137),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231307),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231289),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231314),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231191),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231119),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231288),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231136),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231161),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231416),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231162),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231121),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231184),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231358),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231336),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231344),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231420),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231339),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231183),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231351),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231353),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231357),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231418),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231181),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231114),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231219),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231048),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231076),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231205),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231077),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231105),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231232),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231261),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231215),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231195),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231091),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231209),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231096),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231200),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231199),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231110),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231107),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231255),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231257),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231263),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231171),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231249),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231221),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231138),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231225),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231285),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231253),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231267),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231236),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231228),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231230),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231179),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231251),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231217),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231213),
        J_2.b0(StringDecoder.decode(new byte[]{}), 2131231337)
    );

    public static final LazyValue lazyIcons = LazyValues.create(new ResourceProvider(4));

    // True when the string is non-blank and matches the marker
    public static boolean containsMarker(String str) {
        return str != null && !kotlin.text.x_2.z(str) && kotlin.text.v_2.p(str, marker, false);
    }

}
