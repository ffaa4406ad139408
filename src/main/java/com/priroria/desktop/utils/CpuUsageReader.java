package com.priroria.desktop.utils;

import com.priroria.desktop.StringDecoder;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Iterator;

import kotlin.text.CharsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import o3.MessageChannel;

public final class CpuUsageReader {

    public static final CpuUsageReader INSTANCE = new CpuUsageReader();
    public static final java.io.File statFile = new java.io.File(StringDecoder.decode(new byte[]{}));
    public static CpuSample lastSample;

    public final synchronized Double sampleUsagePercent() {
        CpuSample currentSample = readSample();
        if (currentSample == null) {
            return null;
        }
        CpuSample previous = lastSample;
        lastSample = currentSample;
        if (previous == null) {
            return null;
        }
        long totalDiff = currentSample.total - previous.total;
        long idleDiff = currentSample.idle - previous.idle;
        if (totalDiff <= 0 || idleDiff < 0) {
            return null;
        }
        return (1.0 - (double) idleDiff / (double) totalDiff) * 100.0;
    }

    public static CpuSample readSample() {
        String line;
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(statFile), Charsets.UTF_8), 8192)) {
            line = reader.readLine();
        } catch (Throwable th) {
            line = null;
        }
        CpuSample parsed = parseSample(line);
        if (parsed != null) {
            return parsed;
        }
        String output = null;
        try {
            MessageChannel.ensureStarted();
            output = MessageChannel.session.execute(0, StringDecoder.decode(new byte[]{}));
        } catch (Throwable th) {
            // output stays null
        }
        String firstLine = null;
        if (output != null) {
            Iterator<String> it = StringsKt.lineSequence(output).iterator();
            if (it.hasNext()) {
                firstLine = it.next();
            }
        }
        CpuSample fallbackParsed = parseSample(firstLine);
        return fallbackParsed;
    }

    public static CpuSample parseSample(String line) {
        if (line == null || StringsKt.isBlank(line)) {
            return null;
        }
        if (!StringsKt.startsWith(line, StringDecoder.decode(new byte[]{}), false)) {
            return null;
        }
        long total = 0L;
        long idle = 0L;
        int fieldIndex = 0;
        int index = 3;
        while (index < line.length()) {
            while (index < line.length() && CharsKt.isWhitespace(line.charAt(index))) {
                index++;
            }
            if (index >= line.length()) {
                break;
            }
            long value = 0L;
            boolean hasDigit = false;
            while (index < line.length() && Character.isDigit(line.charAt(index))) {
                value = (value * 10) + (line.charAt(index) - '0');
                hasDigit = true;
                index++;
            }
            if (!hasDigit) {
                break;
            }
            total += value;
            // the fourth field is the idle time
            if (fieldIndex == 3) {
                idle = value;
            }
            fieldIndex++;
        }
        if (fieldIndex >= 4 && total > 0) {
            return new CpuSample(total, idle);
        }
        return null;
    }
}
