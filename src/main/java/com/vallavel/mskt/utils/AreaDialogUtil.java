/*
 * Shows a centered dialog with a three-level linked picker built from an area JSON string, and
 * passes the chosen three entries to a listener when the sure button is pressed. parseAreaList
 * turns the response's data array into top-level AreaEntry objects. initDialog flattens their
 * children into the per-level lists the picker needs. The picker's selection callback keeps the
 * three selection fields current, and those fields are the only state the picker and the sure
 * button share. setOnCityListener must be called before the user presses sure.
 */
package com.vallavel.mskt.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.vallavel.mskt.R;
import com.vallavel.mskt.base.BaseDialog;
import com.vallavel.mskt.bean.AreaEntry;
import com.zyyoona7.picker.OptionsPickerView;
import com.zyyoona7.picker.listener.OnOptionsSelectedListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AreaDialogUtil {

    private Context context;
    /**
     * Current selection at each of the three levels. initDialog seeds them with the first entries,
     * every picker selection overwrites them, and the sure button reads them.
     */
    private AreaEntry areaEntry1, areaEntry2, areaEntry3;
    private OnCityListener cityListener;

    public AreaDialogUtil(Context context) {
        this.context = context;
    }

    public AreaDialogUtil initData(){
        String id = (String) SPUtils.getParam(context, "staff_id", "");
        return this;
    }
    /**
     * 市选择Dialog
     *
     * @param area
     */
    public void initDialog(String area) {
        //数据转换
        List<AreaEntry> oneLevelList = parseAreaList(area);
        // Builds the nested shape the linkage picker expects. towLevelList.get(i) holds the
        // children of top-level entry i, and threeLevelList.get(i).get(j) holds the children of
        // child j of entry i, so the indexes of all three lists line up.
        List<List<AreaEntry>> towLevelList = new ArrayList<>();
        List<List<List<AreaEntry>>> threeLevelList = new ArrayList<>();
        for (AreaEntry oneEntry : oneLevelList) {
            List<AreaEntry> towArr = new ArrayList<>();
            List<List<AreaEntry>> threeArr = new ArrayList<>();
            for (AreaEntry towEntry : oneEntry.getChildren()) {
                towArr.add(towEntry);
                threeArr.add(towEntry.getChildren());
            }
            towLevelList.add(towArr);
            threeLevelList.add(threeArr);
        }
        //弹出界面构建
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_area_layout, null);
        OptionsPickerView threePickerView = view.findViewById(R.id.opv_three_linkage);
        BaseDialog dialog = new BaseDialog.Builder(context)
                .setContentView(view)
                .setWidth(ScreenUtils.getScreenWidth(context) - 80)
                .setAnimStyle(R.style.DialogBottomAnim)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(R.id.close, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.sure, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                        // Dismisses first, then reports the three fields. A null cityListener here
                        // throws, so the listener has to be registered before this button can be
                        // pressed.
                        cityListener.cityData(areaEntry1, areaEntry2, areaEntry3);
                    }
                })
                .create();
        threePickerView.setShowDivider(true);
        threePickerView.setLineSpacing(30, true);
        //分割线
        threePickerView.setDividerColor(Color.parseColor("#EBEBF1"));
        threePickerView.setDividerHeight(1, true);
        threePickerView.setDividerType(0);
        //显示数目
        threePickerView.setVisibleItems(4);
        //设置是否循环
        threePickerView.setCyclic(false);
        threePickerView.setCurved(false);
        threePickerView.setCurvedArcDirection(1);
        threePickerView.setCurvedRefractRatio(0.9f);
        //自动调整文字大小以显示完整
        threePickerView.setAutoFitTextSize(true);
        //字体大小，单位 sp
        threePickerView.setTextSize(16f, true);
        //选中文字颜色
        threePickerView.setSelectedItemTextColor(Color.parseColor("#323332"));
        threePickerView.setNormalItemTextColor(Color.parseColor("#BBBBBB"));
        threePickerView.setLinkageData(oneLevelList, towLevelList, threeLevelList);
        // Seeds the selection with the first entry of each level, so pressing sure without
        // scrolling still reports a full triple. This needs at least one child at both lower
        // levels under the first top-level entry.
        this.areaEntry1 = oneLevelList.get(0);
        this.areaEntry2 = towLevelList.get(0).get(0);
        this.areaEntry3 = threeLevelList.get(0).get(0).get(0);
        threePickerView.setOnOptionsSelectedListener(new OnOptionsSelectedListener<AreaEntry>() {
            @Override
            public void onOptionsSelected(int option1, AreaEntry option1Data,
                                          int option2, AreaEntry option2Data,
                                          int option3, AreaEntry option3Data) {
                areaEntry1 = option1Data;
                areaEntry2 = option2Data;
                areaEntry3 = option3Data;
            }
        });
        dialog.show();
    }

    /**
     * 地区选择数据转换
     *
     * @param areaJson
     */
    private static List<AreaEntry> parseAreaList(String areaJson) {
        // If the JSON is malformed or has no data array, the JSONException is logged and this
        // empty list is returned.
        List<AreaEntry> areaEntries = new ArrayList<>(1);
        try {
            JSONObject areaRes = new JSONObject(areaJson);
            JSONArray arr= areaRes.getJSONArray("data");
            Gson gson= new GsonBuilder()
                    .registerTypeAdapter(String.class, new CityEntityStringJsonDeserializer())
                    .create();
            // Only the data array is re-serialized and handed to Gson. The String adapter is
            // registered so that string fields arriving as arrays don't fail the whole parse.
            areaEntries= gson.fromJson(arr.toString(), new TypeToken<List<AreaEntry>>(){}.getType());
        } catch (JSONException e) {
            Log.e("TAG", "城市列表 JSON 数据解析异常：" + e.getMessage());
        }
        return areaEntries;
    }

    /**
     * 拦截String 类型，用于过滤返回的JsonArray中，有空值为[]的数据，不拦截，会出现解析异常
     *
     */
    public static class CityEntityStringJsonDeserializer implements JsonDeserializer<String> {
        @Override
        public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException{
            try {
                // For a primitive this returns its text. For an empty array such as [] Gson
                // throws, and the field becomes an empty string instead.
                return json.getAsString();
            }catch (Exception e){
                return "";
            }
        }
    }


    public interface OnCityListener {
        void cityData(AreaEntry areaEntry1, AreaEntry areaEntry2, AreaEntry areaEntry3);
    }

    public void setOnCityListener(OnCityListener cityListener) {
        this.cityListener = cityListener;
    }
}
