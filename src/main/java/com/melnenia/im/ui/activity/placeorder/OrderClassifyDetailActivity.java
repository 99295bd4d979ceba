/*
 * Shows one category's order list under a title set from the "categoryName" extra, and closes on
 * the title's back button. A PayOrderListFragment2 built from the "categoryId" extra goes into
 * framLayout. If a fragment is already attached there, it is reused instead of adding a second
 * one.
 */
package com.melnenia.im.ui.activity.placeorder;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melnenia.im.R;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.databinding.ActivityOrderClassifyDetailBinding;
import com.melnenia.im.ui.fragment.PayOrderListFragment2;

public class OrderClassifyDetailActivity extends ImBaseActivity {

    /**
     * Starts null on each new instance, so findFragmentById decides whether a fragment already
     * exists.
     */
    private PayOrderListFragment2 payOrderListFragment;
    @Override
    protected void InitView() {
        super.InitView();

        ActivityOrderClassifyDetailBinding binding = ActivityOrderClassifyDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        String categoryId = getIntent().getStringExtra("categoryId");
        String categoryName = getIntent().getStringExtra("categoryName");
        binding.titleView.TitleTxt.setText(categoryName);
        binding.titleView.TitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (payOrderListFragment == null) {
            // After the activity is recreated, the fragment manager may still hold the earlier
            // fragment in framLayout. Picking it up here keeps two lists from stacking in the
            // container.
            payOrderListFragment = (PayOrderListFragment2) fragmentManager.findFragmentById(R.id.framLayout);
        }
        if (payOrderListFragment == null) {
            // Only reached when the container is empty; the fragment is built with "2" and the
            // category id.
            payOrderListFragment = PayOrderListFragment2.newInstance("2",categoryId);
            fragmentTransaction.add(R.id.framLayout, payOrderListFragment);
        }
        fragmentTransaction.show(payOrderListFragment);


        // The add and show queued above take effect only once the transaction is committed.
        fragmentTransaction.commit();
    }
    @Override
    public ImPresenter returnPresenter() {
        return null;
    }
}
