package com.priroria.desktop.byd_listener;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class BYDAutoBodyworkListener$setBydStatus$$inlined$getJsonToList$3 extends TypeToken<List<Integer>> {}
