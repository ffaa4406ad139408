package com.priroria.desktop.ui.float_dialog;

import com.priroria.desktop.utils.linkage.LinkageTaskHelper;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class RuleNameComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int result;
        LinkageTaskHelper.RuleDTO ruleDTO = (LinkageTaskHelper.RuleDTO) obj;
        LinkageTaskHelper.RuleDTO ruleDTO2 = (LinkageTaskHelper.RuleDTO) obj2;
        result = ComparisonsKt.compareValues(ruleDTO.getName(), ruleDTO2.getName());
        return result;
    }
}
