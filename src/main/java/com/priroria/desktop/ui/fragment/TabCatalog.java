package com.priroria.desktop.ui.fragment;

import app.tasks.StringFormatter;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.ui.float_dialog.LazyValueSupplier;
import com.priroria.desktop.utils.KvStore;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

/**
 * 标签目录对象：封装页面定义并提供按配置顺序过滤
 */
public final class TabCatalog {
    public static final TabCatalog instance;
    public static final List tabs;

    static {
        StringDecoder.decode(new byte[]{});
        StringDecoder.decode(new byte[]{});
        StringDecoder.decode(new byte[]{});
        instance = new TabCatalog();
        tabs = CollectionsKt.listOf(new PageDefinition[]{
                new PageDefinition(StringDecoder.decode(new byte[]{}), 1L, 2131887112,
                        new LazyValueSupplier(28),
                        ClockSlideshowFragmentFactory.INSTANCE),
                new PageDefinition(StringDecoder.decode(new byte[]{}), 2L, 2131887113,
                        new LazyValueSupplier(29),
                        HomeFragment2Factory.INSTANCE),
                new PageDefinition(StringDecoder.decode(new byte[]{}), 3L, 2131887111,
                        (kotlin.jvm.functions.Function0) new ResourceProvider(0),
                        PipVehicleStatusFragmentFactory.INSTANCE)
        });

        // 校验逻辑：检查字符串ID的唯一性
        ArrayList stringIdMappingList = new ArrayList(
                CollectionsKt.collectionSizeOrDefault(tabs, 10));

        Iterator idIterator = tabs.iterator();
        while (idIterator.hasNext()) {
            PageDefinition entry = (PageDefinition) idIterator.next();
            String tabId = entry.getId();
            stringIdMappingList.add(tabId);
        }

        List<String> distinctStringIds = CollectionsKt.distinct(stringIdMappingList);
        int distinctStringIdsSize = distinctStringIds.size();
        int originalTabsSize = tabs.size();
        if (distinctStringIdsSize != originalTabsSize) {
            final String errorMessage1String = StringDecoder.decode(new byte[]{});
            throw new IllegalArgumentException(errorMessage1String.toString());
        }

        // 校验逻辑：检查数字ID的唯一性
        ArrayList longIdMappingList = new ArrayList(
                CollectionsKt.collectionSizeOrDefault(tabs, 10));

        Iterator entryIter2 = tabs.iterator();
        while (entryIter2.hasNext()) {
            PageDefinition tabEntryItem = (PageDefinition) entryIter2.next();
            Long stableId = Long.valueOf(tabEntryItem.getStableId());
            longIdMappingList.add(stableId);
        }

        List<Long> distinctLongIds = CollectionsKt.distinct(longIdMappingList);
        int distinctLongIdsSize = distinctLongIds.size();
        int originalTabsSize2 = tabs.size();

        if (distinctLongIdsSize != originalTabsSize2) {
            String errorMessage2String = StringDecoder.decode(new byte[]{});
            throw new IllegalArgumentException(errorMessage2String.toString());
        }
    }

    // 根据配置的顺序和可用性过滤返回标签页面
    public static ArrayList<PageDefinition> filterTabs(boolean availableFilter) {
        List allTabs = tabs;

        // 构建LinkedHashMap，以tab的id为key，tab对象为value
        int capacity = MapsKt.mapCapacity(
                CollectionsKt.collectionSizeOrDefault(allTabs, 10));
        capacity = (capacity < 16) ? 16 : capacity;
        LinkedHashMap tabIdMap = new LinkedHashMap(capacity);

        Iterator<PageDefinition> tabIterator = allTabs.iterator();
        while (tabIterator.hasNext()) {
            PageDefinition t = tabIterator.next();
            Object idUnused = t.getId();
            Object simpleValStoreUnused = t;
            tabIdMap.put(idUnused, simpleValStoreUnused);
        }

        // 读取存储的标签排序配置（逗号分隔）
        byte[] decodedTabOrderKeyBytes = new byte[]{};
        String decodedTabOrderKey = StringDecoder.decode(decodedTabOrderKeyBytes);
        String tabOrderStringRaw = KvStore.getString(decodedTabOrderKey);
        char[] delimiters = new char[]{','};
        Iterable splitResults = StringsKt.split(tabOrderStringRaw, delimiters, false, 0);
        ArrayList processedList = new ArrayList(
                CollectionsKt.collectionSizeOrDefault(splitResults, 10));

        Iterator elementIterator = splitResults.iterator();
        while (elementIterator.hasNext()) {
            Object elemUnused = elementIterator.next();
            StringFormatter.addTo((String) elemUnused, processedList);
        }

        // 过滤标签ID列表，仅保留已定义的唯一标签
        ArrayList mergedList = new ArrayList();
        Iterator idElementIterator = processedList.iterator();
        while (idElementIterator.hasNext()) {
            Object idElem = idElementIterator.next();
            if (tabIdMap.containsKey((String) idElem)) {
                mergedList.add(idElem);
            }
        }

        List finalTabOrderIds = CollectionsKt.distinct(mergedList);

        // 把所有 tab 的 id 取出来
        ArrayList tabIdMappingListPlaceholder = new ArrayList(
                CollectionsKt.collectionSizeOrDefault(allTabs, 10));

        Iterator idMappingIter = allTabs.iterator();
        while (idMappingIter.hasNext()) {
            PageDefinition tabD = (PageDefinition) idMappingIter.next();
            String currentId = tabD.getId();
            tabIdMappingListPlaceholder.add(currentId);
        }

        // 筛选出未配置的标签ID，追加到已配置顺序之后
        ArrayList stringCharsCollectionPlaceholder = new ArrayList();
        Iterator filterIterator = tabIdMappingListPlaceholder.iterator();
        while (filterIterator.hasNext()) {
            Object idOfTab = filterIterator.next();
            if (!finalTabOrderIds.contains((String) idOfTab)) {
                stringCharsCollectionPlaceholder.add(idOfTab);
            }
        }

        ArrayList allUniqueOrdered = (ArrayList) CollectionsKt.plus(finalTabOrderIds,
                stringCharsCollectionPlaceholder);
        ArrayList instructionsPlaceholder = new ArrayList();

        // 根据顺序列表获取对应标签定义
        Iterator instructionIterator = allUniqueOrdered.iterator();
        while (instructionIterator.hasNext()) {
            Object tabTypeCodePlaceholder = instructionIterator.next();

            // 查找标签定义
            PageDefinition pageDef = (PageDefinition) tabIdMap.get(
                    (String) tabTypeCodePlaceholder);
            if (pageDef != null) {
                instructionsPlaceholder.add(pageDef);
            }
        }

        // 按照可用性过滤标签页面并返回结果

        ArrayList filteredResultList = new ArrayList();

        Iterator filterOutputIterator = instructionsPlaceholder.iterator();
        while (filterOutputIterator.hasNext()) {
            Object tabDefUnusedPlaceholder = filterOutputIterator.next();
            PageDefinition currentTabDef = (PageDefinition) tabDefUnusedPlaceholder;

            // 如果要求可用性，则跳过不可用的标签
            if (availableFilter) {
                Function0 availabilityChecker = currentTabDef.isAvailable();
                if (!((Boolean) availabilityChecker.invoke())) continue;
            }

            filteredResultList.add(tabDefUnusedPlaceholder);
        }
        return filteredResultList;
    }
}
