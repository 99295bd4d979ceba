/*
 * Lets the user pick an address on an AMap map and hands it back to the calling screen as result
 * extras. A single high-accuracy location result sets the current point; each time the camera
 * stops moving, the map center is reverse-geocoded into a "[位置]" item, and a paged POI search
 * around that point fills the list below the map. Typing a keyword switches to an unbounded
 * keyword search instead. The flags isMoveRfreshNo and isBackMyLocation decide which camera moves
 * start a new lookup and when the "[位置]" item is put first in the list. Confirming saves a map
 * screenshot as a JPEG and returns the selected item's fields plus the file path.
 */
package com.library.amap;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MelleMex.CustomeDialog.LoadingDialog2;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.library.amap.edittext.CenterEdittext;
import com.library.amap.edittext.SoftKeyBoardListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/*
基础地图
* */
public class MapSearchActivity extends MapBaseActivity implements LocationSource,AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener,PoiSearch.OnPoiSearchListener,SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

    private static String TAG = "aMapLog";

    /**
     * Keys of the extras written into the result Intent on confirm. Callers read the values back
     * under these same names.
     */
    public static String SELETE_PROVINCE = "seleteProvince";
    public static String SELETE_CITY = "seleteCity";
    public static String SELETE_AREA = "seleteArea";
    public static String SELETE_ADRESS = "seleteAdress";
    public static String SELETE_LONGITUDE = "seleteLongitude";
    public static String SELETE_LATITUDE = "seleteLatitude";
    public static String SELETE_SHOP_NAME = "seleteShopName";
    public static String SELETE_SCREEN_SHOT = "seleteScreenShot";
    /**
     * Id given to the reverse-geocoded PoiItem. The adapter checks for it to render that row as
     * "[位置]" with only the address.
     */
    private String POITEM_MOVE = "PoiItemMove";


    private AMap aMap;
    private MapView amapView;
    /**
     * Two-call gate used by addLayerJudge. The first of map-loaded or location result only sets
     * it. The second draws the circle and center marker. It never resets, so any later call draws
     * again.
     */
    private boolean isReady;
    /**
     * Last successful device location. Used for row distances and as the target of backMyLocation;
     * it stays null until the first good location result.
     */
    private LatLonPoint latlonPointCurrent;
    /**
     * Point used by the next reverse geocode and bounded POI search. Set on camera-move finish, on
     * a location result and in backMyLocation.
     */
    private LatLonPoint latlonPointMove;
    /**
     * Built in onRegeocodeSearched from the reverse-geocode result; may be inserted as the first
     * list row.
     */
    private PoiItem PoiItemMove;
    /**
     * Pin shown at the screen center; removed and recreated by addMarkerInScreenCenter.
     */
    private Marker locationMarker;

    //高德地图定位实现
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private ImageView amapLocationMy;//回到我的位置
    //关键字搜索
    private CenterEdittext amapEdtext;//关键字
    //直接定位
    private GeocodeSearch geocoderSearch;//坐标反向选址
    //列表选址显示
    private TextView aMapCacel;
    private TextView aMapConfrim;
    private SmartRefreshLayout amapSmartRefreshLayout;
    private RecyclerView amapRecyclerView;
    private BaseQuickAdapter baseQuickAdapter;
    /**
     * Index into poiItems of the checked row. -1 means none, and confirm then refuses. 0 after a
     * camera-driven search, so the first row starts selected.
     */
    private int selectPosition;//选择的位置
    /**
     * 1-based page number sent with each PoiSearch query.
     */
    private int currentPage = 1;//当前页面
    /**
     * Row to scroll to after a load. Load-more sets it to the last old row so the view does not
     * jump.
     */
    private int position = 0;//列表滚动位置
    /**
     * The adapter is built on this list instance. The code only clears and appends to it in place,
     * so the adapter keeps seeing the current rows.
     */
    private List<PoiItem> poiItems;//存储列表
    /**
     * When true, the next onCameraChangeFinish records the new center but skips reverse geocoding.
     * Set before code-driven camera moves (back to my location, list row tap). Reset after each
     * camera finish and each list load.
     */
    private boolean isMoveRfreshNo;//阻止地图移动后刷新
    /**
     * When true, the next non-empty POI page that lands in an empty list gets PoiItemMove added as
     * its first row; the flag is then cleared.
     */
    private boolean isBackMyLocation;//当前是否处于返回我的位置
    /**
     * Created lazily on the UI thread; used to delay marker placement.
     */
    private Handler handler;//延迟弹跳

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_amap);

        // initView must run before initMap, because initMap uses these views and the MapView
        // created here.
        initView(savedInstanceState);

        initMap();


    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Keyboard show/hide changes the visible layout, so both callbacks re-place the center
        // marker.
        new SoftKeyBoardListener().setKeyBoardListener(this,this);
    }

    private void initView(Bundle savedInstanceState) {

        amapView = (MapView)findViewById(R.id.amapView);
        // MapView needs onCreate forwarded with the saved state before getMap is used; the other
        // lifecycle calls are forwarded further down.
        amapView.onCreate(savedInstanceState);
        amapLocationMy = (ImageView)findViewById(R.id.amapLocationMy);
        amapEdtext = (CenterEdittext)findViewById(R.id.amapEdtext);
        aMapCacel = (TextView)findViewById(R.id.aMapCacel);
        aMapConfrim = (TextView)findViewById(R.id.aMapConfrim);
        amapSmartRefreshLayout = (SmartRefreshLayout)findViewById(R.id.amapSmartRefreshLayout);
        amapRecyclerView = (RecyclerView) findViewById(R.id.amapRecyclerView);
    }

    private void initMap() {

        // The list must exist before the load-more listener and adapter can use it.
        poiItems = new ArrayList<>();
        poiItems.clear();

        loadSmartRefresh();

        if (aMap == null) {
            aMap = amapView.getMap();
        }

        aMap.getUiSettings().setZoomControlsEnabled(false);//设置地图默认的缩放按钮是否显示

        // With this source set and the location layer enabled, the map calls activate, which
        // starts one location request.
        aMap.setLocationSource(this);// 设置定位监听

        aMap.getUiSettings().setMyLocationButtonEnabled(false);  // 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);// 设置定位的类型为定位模式 ，可以由定位、跟随或地图根据面向方向旋转几种

        //设置地图改变监听
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Always stores the new center, then geocodes it unless suppressed. The flag is
                // then reset, so only one move is skipped per suppression.
                Log.d(TAG,"================移动监听========================isMoveRfreshNo="+isMoveRfreshNo);
                latlonPointMove = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
                if(!isMoveRfreshNo){
                    geoAddress();
                }
                isMoveRfreshNo = false;
            }
        });

        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                Log.d(TAG,"OnMapLoadedListener===加载完成");
                // One half of the isReady gate; the other half is the first good location result.
                addLayerJudge();
            }
        });

        //回到我的位置
        amapLocationMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field fires afterTextChanged with empty text. That handler moves
                // the camera back to the current location and re-geocodes, which is how this
                // button returns to my location.
                amapEdtext.setText("");

            }
        });

        geocoderSearch = new GeocodeSearch(MapSearchActivity.this);
        geocoderSearch.setOnGeocodeSearchListener(MapSearchActivity.this);


        amapEdtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.d(TAG,"Editable==="+editable);

                // Non-empty text starts a keyword search on every change. Empty text returns to
                // the current location; backMyLocation suppresses the camera-finish geocode, so
                // geoAddress is called directly here instead.
                if(editable!=null&&!TextUtils.isEmpty(editable)){
                    inputDoSearchQuery(editable.toString());
                }else{
                    backMyLocation();
                    geoAddress();
                }


            }
        });

        aMapCacel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        aMapConfrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // After a keyword search selectPosition is -1 until a row is tapped. An empty list
                // or an out-of-range index is refused the same way.
                if(selectPosition==-1||poiItems==null||poiItems.size()==0||selectPosition>=poiItems.size()){
                    Toast.makeText(MapSearchActivity.this,"请选择地址",Toast.LENGTH_SHORT).show();
                    return;
                }
                LoadingDialog2.show(MapSearchActivity.this);
                // The screenshot is requested off the UI thread. The callback writes the file,
                // then switches back to the UI thread to dismiss the dialog and set the result.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                            @Override
                            public void onMapScreenShot(Bitmap bitmap) {

                                try {
                                    // File name is the current time in milliseconds plus ".jpg",
                                    // in the app's external "MapFile" directory. The finally block
                                    // closes the stream even if compress or flush throws.
                                    String filePath = getExternalFilesDir("MapFile").getPath() +"/"+System.currentTimeMillis()+".jpg";
                                    FileOutputStream fos = new FileOutputStream(new File(filePath));
                                    try {
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                        fos.flush();
                                    } finally {
                                        fos.close();
                                    }

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            LoadingDialog2.cacel();
                                            Intent intent = new Intent();
                                            // All fields come from the selected PoiItem; longitude
                                            // and latitude are put as doubles. For the "[位置]" row
                                            // these are the province, city and district copied
                                            // from the reverse geocode.
                                            intent.putExtra(SELETE_PROVINCE,poiItems.get(selectPosition).getProvinceName());
                                            intent.putExtra(SELETE_CITY,poiItems.get(selectPosition).getCityName());
                                            intent.putExtra(SELETE_AREA,poiItems.get(selectPosition).getAdName());
                                            intent.putExtra(SELETE_ADRESS,poiItems.get(selectPosition).getSnippet());
                                            intent.putExtra(SELETE_LONGITUDE,poiItems.get(selectPosition).getLatLonPoint().getLongitude());
                                            intent.putExtra(SELETE_LATITUDE,poiItems.get(selectPosition).getLatLonPoint().getLatitude());
                                            intent.putExtra(SELETE_SHOP_NAME,poiItems.get(selectPosition).getTitle());
                                            intent.putExtra(SELETE_SCREEN_SHOT,filePath);

                                            setResult(RESULT_OK,intent);
                                            finish();
                                        }
                                    });

                                }catch (Exception e){
                                    // Any failure only dismisses the dialog. No result is set and
                                    // the screen stays open.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            LoadingDialog2.cacel();
                                        }
                                    });

                                }
                            }

                            @Override
                            public void onMapScreenShot(Bitmap bitmap, int i) {

                            }

                        });

                    }
                }).start();



            }
        });



    }

    private void backMyLocation(){
        Log.d(TAG,"backMyLocation");
        // isBackMyLocation makes the next POI page start with the "[位置]" item. isMoveRfreshNo
        // keeps the camera move below from starting a second geocode.
        isBackMyLocation = true;
        isMoveRfreshNo = true;
        // Resets the search point to the device location. If there is no location yet, the point
        // becomes null and the camera is not moved.
        latlonPointMove = latlonPointCurrent;
        if(latlonPointCurrent!=null){
            // Centers on the current location at zoom level 16.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latlonPointCurrent.getLatitude(),
                    latlonPointMove.getLongitude()), 16));

        }
    }


    /**
     * 定位开始
     * @param onLocationChangedListener
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Creates the client only once per activation. It requests a single high-accuracy
        // location. deactivate stops and destroys the client and nulls it, so the next activate
        // builds a new one.
        Log.d(TAG,"activate");
        mListener = onLocationChangedListener;
        if (mlocationClient == null) {
            mLocationOption = new AMapLocationClientOption();
            mlocationClient = new AMapLocationClient(this);
            //设置为单次定位
            mLocationOption.setOnceLocation(true);
            //设置定位精度
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationListener(this);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }

    }

    @Override
    public void deactivate() {
        Log.d(TAG,"deactivate");
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        Log.d(TAG, "onLocationChanged定位成功回调");

        // Results are only used while the map holds an active listener. Error code 0 means
        // success.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                Log.d(TAG,"onLocationChanged返回地址=="+aMapLocation.getAddress());
                //保存当前坐标点
                latlonPointMove = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                latlonPointCurrent =latlonPointMove;

                // Empty text goes through afterTextChanged to backMyLocation and geoAddress. So
                // the first location result yields the "[位置]" row plus nearby POIs.
                amapEdtext.setText("");//直接获取当前地址位置
                // Second half of the isReady gate with onMapLoaded.
                addLayerJudge();
            } else {
                // A failed location is only logged; no retry happens here.
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                Log.e("amap", errText);
            }
        }

    }


    public void geoAddress() {
        Log.d(TAG,"geoAddress");
        // Asynchronous reverse geocode of the search point within 3000 m; the answer arrives in
        // onRegeocodeSearched. The jump animation runs even when the point is null.
        if(latlonPointMove!=null){
            RegeocodeQuery query = new RegeocodeQuery(latlonPointMove, 3000f, GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(query);
        }
        startJumpAnimation();
    }


    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        Log.d(TAG,"onRegeocodeSearched");
        // 1000 is the search service's success code. Any other code shows a toast with the code.
        if (rCode == 1000) {

            if(regeocodeResult==null||regeocodeResult.getRegeocodeAddress()==null||regeocodeResult.getRegeocodeAddress().getFormatAddress()==null){
                return;
            }

            String formatAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();

            // The formatted address serves as both title and snippet, and the id is POITEM_MOVE.
            // Province, city and district are copied in so the confirm extras are filled for this
            // row too.
            PoiItemMove = new PoiItem(POITEM_MOVE,latlonPointMove,formatAddress, formatAddress);
            PoiItemMove.setProvinceName(regeocodeResult.getRegeocodeAddress().getProvince());
            PoiItemMove.setCityName(regeocodeResult.getRegeocodeAddress().getCity());
            PoiItemMove.setAdName(regeocodeResult.getRegeocodeAddress().getDistrict());
            Log.d(TAG,"onRegeocodeSearched=="+formatAddress);
            Log.d(TAG,"onRegeocodeSearched=="+regeocodeResult.getRegeocodeAddress().getPois());

            // Chains a bounded nearby search around the same point.
            moveDoSearchQuery();

        } else {
            Toast.makeText(this, "error code is " + rCode, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        Log.d(TAG,"onGeocodeSearched");

    }



    /**
     * True restricts the POI search to a 50 km circle around latlonPointMove. False searches the
     * keyword with no bound.
     */
    private boolean isLimitBound;//范围限定标志 默认移动范围框外不查询
    private String keyName;//查询关键字
    private PoiSearch.Query query;//POI查询类
    /**
     * Camera-driven search: empty keyword, bounded, fresh list from page 1, first row preselected.
     */
    private void moveDoSearchQuery() {
        isLimitBound = true;
        keyName = "";
        poiItems.clear();
        currentPage = 1;
        position = 0;
        selectPosition = 0;
        doSearchQuery();
    }

    /**
     * Keyword search: unbounded, fresh list from page 1, nothing selected until the user taps a
     * row.
     */
    private void inputDoSearchQuery(String key){
        isLimitBound = false;
        keyName = key;
        poiItems.clear();
        currentPage = 1;
        position = 0;
        selectPosition = -1;
        doSearchQuery();
    }

    /**
     * Retries the same keyword and page with the bound on. Because isLimitBound is now true, an
     * empty retry does not retry again.
     */
    private void inputDoSearchQueryAgain(){
        isLimitBound = true;
        doSearchQuery();
    }

    private void refreshDoSearchQuery(){

        currentPage = currentPage + 1;
        // Keeps the last already-loaded row in view. With an empty list this gives -1, and
        // loadRecyclerView then skips scrolling.
        position = poiItems.size()-1;
        doSearchQuery();

    }
    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery() {
        Log.d(TAG,"doSearchQuery==keyName=="+keyName+"==currentPage="+currentPage+"===isLimitBound="+isLimitBound+"===isBackMyLocation="+isBackMyLocation);
        // Stored in a field so onPoiSearched can drop answers to earlier queries. Empty type and
        // city mean no type filter and no city limit; pages hold up to 20 items.
        query = new PoiSearch.Query(keyName, "", "");// 第一个参数表示查询关键字，第二参数表示POI查询类型，此处为空不过滤，第三个参数表示城市区号或者城市名。
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);//设置查询页码

        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        Log.d(TAG,"latlonPointMove=="+latlonPointMove);
        if(isLimitBound){
            poiSearch.setBound(new PoiSearch.SearchBound(latlonPointMove, 50000, true));
        }

        poiSearch.searchPOIAsyn();
    }


    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        if (rCode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {
                // Only the answer to the latest query is used.
                if (poiResult.getQuery().equals(query)) {
                    List<PoiItem> poiItemsNow = poiResult.getPois();// 取得当前页的poiitem数据
                    //判断当前列表不为空
                    if(poiItemsNow!=null&&poiItemsNow.size()!=0){
                        // The "[位置]" row is added only at the start of a fresh list. Later pages
                        // append after it.
                        if(isBackMyLocation&&poiItems.size()==0){
                            poiItems.add(PoiItemMove);//第一条默认添加
                            isBackMyLocation = false;
                        }
                        poiItems.addAll(poiItemsNow);
                        Log.d(TAG,"getPois==="+poiItemsNow);
                    }else{
                        // An unbounded keyword search with no results retries bounded. An empty
                        // bounded page just reloads the list.
                        if(!isLimitBound){//输入关键字搜索无结果,额外处理
                            Log.d(TAG,"输入关键字搜索无结果,额外处理");
                            inputDoSearchQueryAgain();
                        }

                    }


                    // Runs even for an empty page; it ends the load-more spinner and redraws.
                    loadRecyclerView();

                }
            }else{
                // A missing result or query only ends the spinner, plus the same bounded retry for
                // keyword searches.
                amapSmartRefreshLayout.finishLoadmore(100);//结束刷新
                if(!isLimitBound){//输入关键字搜索无结果,额外处理
                    Log.d(TAG,"输入关键字搜索无结果,额外处理");
                    inputDoSearchQueryAgain();
                }
            }

        }else{
            // A failed search code only ends the load-more spinner.
            amapSmartRefreshLayout.finishLoadmore(100);//结束刷新
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /* 增加中心点坐标 */
    private synchronized void addLayerJudge() {
        // Example: if the map loads first, that call just sets isReady; the later location result
        // then draws. The order can also be reversed.
        if (isReady) {
            addCircle();
            addMarkerInScreenCenter();
        } else {
            isReady = true;
        }
    }


    // 添加圆形标注
    private synchronized void addCircle() {
        // A 150 m circle around the current location, with a semi-transparent blue fill and a
        // solid blue 1-pixel edge.
        aMap.addCircle(new CircleOptions().center(new LatLng(latlonPointCurrent.getLatitude(), latlonPointCurrent.getLongitude())).radius(150)
                .fillColor(Color.argb(100, 0, 0, 180))
                .strokeColor(Color.argb(255, 0, 0, 220)).strokeWidth(1));
        // 自定义定位位置样式（把原来的定位marker和circle去掉，即去掉蓝点）
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Transparent stroke and fill are applied to the SDK's own location style, so only the
        // custom circle shows its colors.
        myLocationStyle.myLocationType(0);
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);
    }

    // 添加中心点坐标
    private synchronized void addMarkerInScreenCenter() {
        // Only one center marker exists at a time; the old one is removed first.
        if (locationMarker != null) {
            locationMarker.remove();
        }
        if (handler == null) {
            handler = new Handler();
        }
        // The marker is placed 100 ms later, using the camera target and projection as they are at
        // that moment.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LatLng locationMarkerend = aMap.getCameraPosition().target;
                Point screenPosition = aMap.getProjection().toScreenLocation(locationMarkerend);
                // Anchored at its middle and pinned by screen pixels at the camera target's screen
                // point, so it stays at the screen center while the map pans. The z-index and
                // setToTop keep it above other overlays.
                locationMarker = aMap.addMarker(new MarkerOptions()
                        .anchor(0.5f, 0.5f));
                locationMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
                locationMarker.setZIndex(1.0f);
                locationMarker.setToTop();

                // Plays the hop once the marker exists.
                startJumpAnimation();
            }
        },100);
    }


    public void startJumpAnimation() {

        // Without a marker the hop is skipped and only an error is logged; this happens when
        // geoAddress runs before the first marker is placed.
        if (locationMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            final LatLng latLng = locationMarker.getPosition();
            Point point = aMap.getProjection().toScreenLocation(latLng);
            // Target is 125 dp straight up on screen, converted back to map coordinates so
            // TranslateAnimation can use it.
            point.y -= dip2px(this, 125);
            LatLng target = aMap.getProjection().fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(target);
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if(input <= 0.5) {
                        // First half: 0.5 - 2(0.5 - t)², rising from 0 at t=0 to 0.5 at t=0.5.
                        // Second half: 0.5 - √((t - 0.5)(1.5 - t)), falling back to 0 at t=1
                        // (t=0.75 gives about 0.067). So over 600 ms the marker rises halfway to
                        // the target, about 62 dp, and drops back.
                        return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        return (float) (0.5f - Math.sqrt((input - 0.5f)*(1.5f - input)));
                    }
                }
            });
            //整个移动所需要的时间
            animation.setDuration(600);
            //设置动画
            locationMarker.setAnimation(animation);
            //开始动画
            locationMarker.startAnimation();

        } else {
            Log.e(TAG,"screenMarker is null");
        }
    }


    private static int dip2px(Context context, float dpValue) {
        // Rounds to the nearest pixel. Example: 125 dp at density 2.0 gives 250.5, which truncates
        // to 250.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }




    private void loadSmartRefresh(){
        // Pull-down refresh is off. Load-more stays on even when the list is shorter than the
        // screen, so a short first page can still ask for page 2.
        amapSmartRefreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        amapSmartRefreshLayout.setEnableLoadmore(true);//是否启用上拉加载功能
        amapSmartRefreshLayout.setEnableLoadmoreWhenContentNotFull(true);//是否在内容不满一页时启用上拉加载
        amapSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                refreshDoSearchQuery();//上拉刷新下次请求列表
            }
        });
    }


    private void loadRecyclerView(){

        // Ends the load-more spinner 100 ms later.
        amapSmartRefreshLayout.finishLoadmore(100);//结束刷新

        // Also clears a suppression left over if the camera move that should have consumed it
        // never finished.
        isMoveRfreshNo = false;

        // A new vertical layout manager is set on every load.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//列表显示方向
        amapRecyclerView.setLayoutManager(layoutManager);

        // The adapter is built once over poiItems; later loads only notify it of changes.
        if(baseQuickAdapter!=null){
            baseQuickAdapter.notifyDataSetChanged();
        }else{
            //创建适配器
            baseQuickAdapter = new BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.activity_amap_item,poiItems) {
                @Override
                protected void convert(BaseViewHolder helper, PoiItem item) {

                    TextView mapItemTitle = helper.getView(R.id.mapItemTitle);
                    TextView mapItemContent = helper.getView(R.id.mapItemContent);
                    RelativeLayout mapItemSelete = helper.getView(R.id.mapItemSelete);

                    // The "[位置]" row shows the address only, with no distance.
                    if(item.getPoiId().equals(POITEM_MOVE)){
                        mapItemTitle.setText("[位置]");
                        mapItemContent.setText(""+item.getSnippet());
                    }else{
                        String title = item.getTitle();
                        String city = item.getCityName();
                        String area = item.getAdName();
                        String snippet = item.getSnippet();

                        // Appends "(city+district)" unless both are empty. Example: title "A",
                        // city "B", district "C" gives "A(BC)".
                        mapItemTitle.setText(title+((TextUtils.isEmpty(city)&&TextUtils.isEmpty(area))?"":"("+city+""+area+")"));
                        // Prefixes the straight-line distance from the current location, as worked
                        // out in detailDistance.
                        mapItemContent.setText(detailDistance(-1,item.getLatLonPoint().getLongitude(),item.getLatLonPoint().getLatitude())+snippet);
                    }

                    // The check mark shows only on the selected row, and only when that index is
                    // inside the list.
                    mapItemSelete.setVisibility(selectPosition==helper.getLayoutPosition()&&(selectPosition>=0&&selectPosition<poiItems.size())?View.VISIBLE:View.INVISIBLE);

                }
            };

            amapRecyclerView.setAdapter(baseQuickAdapter);

            baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // Tapping a new row suppresses the next camera-finish geocode, so the list is
                    // not replaced, then centers the map on the row at zoom 16 and moves the check
                    // mark. Tapping the selected row does nothing.
                    if(position>=0&&position<poiItems.size()){
                        if(selectPosition!=position){

                            isMoveRfreshNo = true;
                            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(poiItems.get(position).getLatLonPoint().getLatitude(),
                                    poiItems.get(position).getLatLonPoint().getLongitude()), 16));

                            selectPosition = position;//比较点
                            baseQuickAdapter.notifyDataSetChanged();//偷懒直接操作
                        }
                    }


                }
            });

        }

        // Restores the scroll spot after load-more; position 0 on fresh searches scrolls to the
        // top.
        if(position>=0&&position<poiItems.size()){
            amapRecyclerView.scrollToPosition(position);//保证上拉刷新后的位置保持不变
        }


    }


    private String detailDistance(int distance, double longitude, double latitude) {

        // A negative distance means "compute it"; without a known current location that gives an
        // empty prefix.
        if(distance<0&&latlonPointCurrent==null){
            return "";
        }
        if(distance<0){
            distance = (int) AMapUtils.calculateLineDistance(new LatLng(latlonPointCurrent.getLatitude(), latlonPointCurrent.getLongitude()), new LatLng(latitude, longitude));
        }

        String resultString = null;
        // Integer division truncates: 2500 m gives "2km内 | ", 999 m gives "999m内 | ", and 0 gives
        // "".
        if (distance >= 1000) {
            resultString = distance / 1000  + "km" + "内" + " | ";
        } else if(distance==0){
            resultString = "" ;
        }else{
            resultString = distance + "m" + "内"+ " | ";
        }
        return resultString;
    }


    @Override
    public void keyBoardShow(int height) {
        // Keyboard show and hide both re-place the center marker.
        addMarkerInScreenCenter();
    }

    @Override
    public void keyBoardHide(int height) {
        addMarkerInScreenCenter();
    }



    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs each activity lifecycle call forwarded to it; the same holds for onPause,
        // onSaveInstanceState and onDestroy below.
        amapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        amapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        amapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        amapView.onDestroy();
        if(null != mlocationClient){
            // Releases the location client if deactivate has not already nulled it.
            mlocationClient.onDestroy();
        }
    }

}
