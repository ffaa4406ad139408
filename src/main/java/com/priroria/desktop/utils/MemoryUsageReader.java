package com.priroria.desktop.utils;

import com.priroria.desktop.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class MemoryUsageReader {

    public static final File memInfoFile = new File(StringDecoder.decode(new byte[]{}));

    public static double memoryUsagePercent() {
        long totalKb = 0;
        long memAvailableKb = 0;

        try (BufferedReader br = new BufferedReader(
                new InputStreamReader(new FileInputStream(memInfoFile), Charsets.UTF_8), 8192)) {
            String line = br.readLine();

            while (true) {
                if (line == null) {
                    break;
                }
                if (StringsKt.startsWith(line, StringDecoder.decode(new byte[]{}), false)) {
                    totalKb = parseKbValue(line);
                } else if (StringsKt.startsWith(line, StringDecoder.decode(new byte[]{}), false)) {
                    memAvailableKb = parseKbValue(line);
                }

                if (totalKb > 0 && memAvailableKb > 0) {
                    break;
                }

                line = br.readLine();
            }
        } catch (Throwable th) {
            return 0.0d;
        }

        MemInfo memInfo;
        if (totalKb > 0 && memAvailableKb > 0) {
            memInfo = new MemInfo(totalKb, memAvailableKb);
        } else {
            memInfo = null;
        }

        if (memInfo != null) {
            long totalKbVal = memInfo.totalKb;
            if (totalKbVal > 0) {
                return ((double) (memInfo.totalKb - memInfo.memAvailableKb) / totalKbVal) * 100.0d;
            }
        }

        return 0.0d;
    }

    public static long parseKbValue(String line) {
        int colonIndex = StringsKt.indexOf(line, ':', 0, false);
        int pos = colonIndex + 1;

        while (pos < line.length() && !Character.isDigit(line.charAt(pos))) {
            pos++;
        }

        long result = 0;

        while (pos < line.length() && Character.isDigit(line.charAt(pos))) {
            result = (result * 10) + (line.charAt(pos) - '0');
            pos++;
        }

        return result;
    }
}
