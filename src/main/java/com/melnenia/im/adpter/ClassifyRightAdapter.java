/*
 * Binds each top category to a title and a three-column nested grid. A new grid adapter over that
 * category's sub-list is built on every bind. Its item click looks up the tapped sub-category and
 * starts the detail activity with that sub-category's id and name.
 */
package com.melnenia.im.adpter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.im.R;
import com.melnenia.im.bean.PlaceCateGoryBean;
import com.melnenia.im.ui.activity.placeorder.OrderClassifyDetailActivity;

/**
 * Right side of the category screen: one block per top category, its title over a grid of its
 * sub-categories. Tapping a sub-category opens its order list.
 */
public class ClassifyRightAdapter extends BaseQuickAdapter<PlaceCateGoryBean.DataBean, BaseViewHolder> {

    /**
     * Used for the grid's layout manager and to start activities. No new-task flag is added, so it
     * needs to be an Activity context.
     */
    private Context context;

    public ClassifyRightAdapter(Context context) {
        super(R.layout.layout_classify_right);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlaceCateGoryBean.DataBean item) {
        helper.setText(R.id.classifyTitle, item.getCategoryName());
        RecyclerView grideRecycleView = helper.getView(R.id.grideRecycleView);
        // A new layout manager and adapter are set on each bind, so a recycled row never keeps the
        // previous category's grid.
        grideRecycleView.setLayoutManager(new GridLayoutManager(context, 3));
        BaseQuickAdapter adapter = new BaseQuickAdapter<PlaceCateGoryBean.DataBean.CategoriesBean, BaseViewHolder>(R.layout.item_gride_classify, item.getCategories()) {
            @Override
            protected void convert(BaseViewHolder helper, PlaceCateGoryBean.DataBean.CategoriesBean item) {
                helper.setText(R.id.classifyName, item.getCategoryName());
            }
        };
        grideRecycleView.setAdapter(adapter);
        // The detail screen reads both extras as strings.
        adapter.setOnItemClickListener((BaseQuickAdapter a, View view, int position) -> {
            // Indexed into the bound item's list, which is the same list the grid adapter was
            // given, so positions line up.
            PlaceCateGoryBean.DataBean.CategoriesBean categoriesBean = item.getCategories().get(position);
            Intent intent = new Intent(context, OrderClassifyDetailActivity.class);
            intent.putExtra("categoryId", String.valueOf(categoriesBean.getSubCategoryId()));
            intent.putExtra("categoryName", categoriesBean.getCategoryName());
            context.startActivity(intent);
        });
    }
}
