package com.priroria.desktop.data.result;

import java.io.Serializable;

public final class PutConfigurationData implements Serializable {
}
