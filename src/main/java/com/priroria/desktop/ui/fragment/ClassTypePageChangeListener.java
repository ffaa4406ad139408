package com.priroria.desktop.ui.fragment;

import androidx.viewpager2.widget.ViewPager2;

import com.priroria.desktop.data.custom_bar.CustomClassType;

import dorvobex.navadapter.TypeTabAdapter;

// 负责ViewPager页面变化时更新TypeTabAdapter的选中状态
public final class ClassTypePageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final TypeTabAdapter adapter;

    public ClassTypePageChangeListener(TypeTabAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // 清除所有标签的选中状态
        TypeTabAdapter adapter = this.adapter;
        for (Object item : adapter.getItems()) {
            ((CustomClassType) item).setSelect(false);
        }

        // 选中当前页面对应的标签
        CustomClassType selectedItem = (CustomClassType) adapter.getItems().get(position);
        selectedItem.setSelect(true);

        // 刷新整个列表
        adapter.notifyDataSetChanged();
    }
}
