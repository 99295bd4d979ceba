/*
 * Three-tab region picker (province, city, district) above a single list. step holds the current
 * tab and decides which stored list fills the list and which listener hears a tap. Callers feed it
 * in order: setProvince first, then setCity and setArea as each choice arrives. Each of these
 * stores its list and listener, switches step and redraws through initView and initData. Tapping a
 * tab goes back to that step with the list already stored for it, and tapping an item writes its
 * name onto the current tab.
 */
package com.melnenia.im.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MelleMex.Utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.im.R;
import com.melnenia.im.bean.AreaSeleteBean;

import java.util.ArrayList;
import java.util.List;

public class AreaSeleteView extends LinearLayout{
    private static final String TAG = "AreaSeleteView";
    private RecyclerView areaSeleteRecyclerView;
    private TextView areaSeleteProvince, areaSeleteCity, areaSeleteArea;
    /**
     * Compared only by identity against STEP values. It starts at PROVINCE, and both initView and
     * initData read it, so it must be set before they run.
     */
    private Enum step = STEP.PROVINCE;
    private Context context;
    /**
     * One source list per step, stored as given; initData copies the current one into listData,
     * and item taps index straight into it.
     */
    private List<AreaSeleteBean.DataBean> listProvince,listCity,listArea;
    private SeleteListener seleteListenerProvince,seleteListenerCity,seleteListenerArea;

    // 预定义步骤枚举类型
    enum STEP {
        PROVINCE, CITY, AREA

    }

    /**
     * 当前数据
     **/
    private List<AreaSeleteBean.DataBean> listData = new ArrayList<>();

    public AreaSeleteView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public AreaSeleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public AreaSeleteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * 初始化视图
     */
    private void init() {
        Utils.LogDD(TAG, "init");
        View v = LayoutInflater.from(context).inflate(R.layout.layout_area_selete, this, true);
        areaSeleteProvince = v.findViewById(R.id.areaSeleteProvince);
        areaSeleteCity = v.findViewById(R.id.areaSeleteCity);
        areaSeleteArea = v.findViewById(R.id.areaSeleteArea);
        areaSeleteRecyclerView = v.findViewById(R.id.areaSeleteRecyclerView);
        // Back to the province step; the city and district tab texts are blanked so an earlier
        // choice is not shown.
        areaSeleteProvince.setOnClickListener((View v1) -> {
            step = STEP.PROVINCE;
            initView();
            initData();
            areaSeleteCity.setText("");
            areaSeleteArea.setText("");
        });
        // Back to the city step, reusing the stored city list, so setCity must have run first.
        areaSeleteCity.setOnClickListener((View v1) -> {
            step = STEP.CITY;
            initView();
            initData();
            areaSeleteCity.setText("");
            areaSeleteArea.setText("");
        });
        // The district step needs a list from setArea, because initData copies listArea.
        areaSeleteArea.setOnClickListener((View v1) -> {
            step = STEP.AREA;
            initView();
            initData();
        });
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // The current step's tab gets essentialColor and earlier tabs turn black. At the province
        // step the city tab is hidden, but INVISIBLE still keeps its space in the row.
        if (step == STEP.PROVINCE) {
            areaSeleteProvince.setTextColor(context.getResources().getColor(R.color.essentialColor));
            areaSeleteProvince.setText(context.getResources().getString(R.string.areaSeleteProvince));
            areaSeleteCity.setVisibility(INVISIBLE);
        } else if (step == STEP.CITY) {
            areaSeleteProvince.setTextColor(context.getResources().getColor(R.color.txtColorBlack));
            areaSeleteCity.setVisibility(VISIBLE);
            areaSeleteCity.setText(context.getResources().getString(R.string.areaSeleteCity));
            areaSeleteCity.setTextColor(context.getResources().getColor(R.color.essentialColor));
        } else {
            areaSeleteProvince.setTextColor(context.getResources().getColor(R.color.txtColorBlack));
            areaSeleteCity.setTextColor(context.getResources().getColor(R.color.txtColorBlack));
            areaSeleteArea.setText("请选择区");
            areaSeleteArea.setTextColor(context.getResources().getColor(R.color.essentialColor));
        }
    }

    /**
     * Rebuilds the list for the current step. Each call makes a new layout manager and adapter
     * over listData, refilled from that step's source list, which must not be null.
     */
    private void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        areaSeleteRecyclerView.setLayoutManager(layoutManager);
        // Clearing first leaves listData holding only the current step's items, so adapter
        // positions match the source list the click handler reads.
        listData.clear();
        if(step==STEP.PROVINCE){
            listData.addAll(listProvince);
        }else if(step==STEP.CITY){
            listData.addAll(listCity);
        }else{
            listData.addAll(listArea);
        }

        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<AreaSeleteBean.DataBean, BaseViewHolder>(R.layout.layout_area_selete_item, listData) {
            @Override
            protected void convert(BaseViewHolder helper, AreaSeleteBean.DataBean item) {
                helper.setText(R.id.seleteItemTxt, item.getAreaName() + "");
            }
        };
        areaSeleteRecyclerView.setAdapter(baseQuickAdapter);
        // Positions index the step's own list, which lines up with listData because that list was
        // just copied in. The item goes to the step's listener, then its name is shown on the
        // current tab.
        baseQuickAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            if (step == STEP.PROVINCE) {
                if(seleteListenerProvince!=null){
                    seleteListenerProvince.onSelete(listProvince.get(position));
                }
                areaSeleteProvince.setText(listProvince.get(position).getAreaName());

            } else if (step == STEP.CITY) {
                if(seleteListenerCity!=null){
                    seleteListenerCity.onSelete(listCity.get(position));
                }
                areaSeleteCity.setText(listCity.get(position).getAreaName());
            } else {
                seleteListenerArea.onSelete( listArea.get(position));
                areaSeleteArea.setText(listArea.get(position).getAreaName());
            }
        });
    }




    /**
     * 使用默认样式，设置第一屏数据
     */
    public void setProvince(List<AreaSeleteBean.DataBean> list,SeleteListener seleteListener) {
        // Entry point: stores the province list and listener and shows the first step. It must run
        // before the other setters or any tab tap.
        this.listProvince=list;
        this.seleteListenerProvince=seleteListener;
        step = STEP.PROVINCE;
        initView();
        initData();
    }
    public void setCity(List<AreaSeleteBean.DataBean> list,SeleteListener seleteListener) {
        // Ignored unless a non-empty province list was stored first, so cities never appear before
        // provinces.
        if (this.listProvince != null&&listProvince.size() != 0) {
            this.listCity=list;
            this.seleteListenerCity=seleteListener;
            step = STEP.CITY;
            initView();
            initData();
        }
    }
    public void setArea(List<AreaSeleteBean.DataBean> list,SeleteListener seleteListener) {
        // A null or empty district list is ignored, and the view stays on its current step.
        if (list!= null&&list.size() != 0) {
            this.listArea=list;
            this.seleteListenerArea=seleteListener;
            step = STEP.AREA;
            initView();
            initData();
        }
    }

    /**
     * 回到省份选择
     */
    public void reset() {
        // Shows provinces again from the stored list; the stored city and district lists are kept.
        step = STEP.PROVINCE;
        initView();
        initData();
    }

    /**
     * Callback for one chosen item; each step keeps its own.
     */
    public interface SeleteListener {
        void onSelete(AreaSeleteBean.DataBean item);
    }

}
