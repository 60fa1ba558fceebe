/*
 * Collects a price inquiry for one dealer through three dependent pickers (product type, then
 * series, then model) plus a phone number and a name, and submits it. onCreate reads the dealer
 * id, wires the click handlers and starts loading the type list. Picking a type clears the series
 * and model and requests the series list; picking a series clears the model and requests the model
 * list. Each picker opens only once its list has loaded with at least one entry. Submit checks all
 * three choices and both text fields before sending the request, and a successful reply closes the
 * page.
 */
package com.pelmevex.gzbang.ui.dealer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.DealerProductModelBean;
import com.pelmevex.gzbang.bean.DealerProductSeriesBean;
import com.pelmevex.gzbang.bean.DealerProductTypeBean;
import com.pelmevex.gzbang.databinding.ActivityDealerAskPriceBinding;
import com.pelmevex.gzbang.request.DealerRequestUtils;
import com.pelmevex.gzbang.ui.base.BaseTopActivity;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.mb.hylibrary.retrofit.MyObserver;

import java.util.ArrayList;
import java.util.List;

public class DealerAskPriceActivity extends BaseTopActivity {

    /**
     * initPageView and onTxtSubmitClicked read this, so getViewBinding must have run before
     * onCreate reaches initPageView.
     */
    private ActivityDealerAskPriceBinding binding;

    /**
     * Comes from the "DEALER_ID" extra and is passed to every request this page makes.
     */
    private String dealerId;

    //-- picker --
    private OptionsPickerView pvProdTypeView;
    /**
     * The picker fields are replaced with a new picker each time their selector opens.
     */
    private OptionsPickerView pvProdSeriesView;
    private OptionsPickerView pvProdModelView;

    /**
     * A null list means it has not been loaded, or it was cleared because a choice above it
     * changed; the show methods treat null the same as empty.
     */
    private List<DealerProductTypeBean> listTypes;
    private List<DealerProductSeriesBean> listSeries;
    private List<DealerProductModelBean> listModel;


    /**
     * The current choices; selectProdTypeResult and selectProdSeriesResult null every choice below
     * the one that changed, so a series or model left over from a previous type can never be
     * submitted.
     */
    private DealerProductTypeBean currProdType;
    private DealerProductSeriesBean currProdSeries;
    private DealerProductModelBean currProdModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initIntentData has to run before getProdTypeList, because the request uses dealerId.
        initIntentData();
        initPageView();
        getProdTypeList();
    }

    @Override
    protected int getTitleStrRes() {
        return R.string.title_dealer_ask_price;
    }

    protected void onRightClick() {

    }

    protected int getRightStrRes() {
        return 0;
    }

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityDealerAskPriceBinding.inflate(getLayoutInflater());
        return binding;
    }

    private void initIntentData(){
        if(getIntent() == null){
            finish();
        }
        // A missing extra leaves dealerId null, and that null is passed on to the requests.
        dealerId = getIntent().getStringExtra("DEALER_ID");
    }

    private void initPageView(){
        binding.llProductType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProdTypeSelectView();
            }
        });

        binding.llSeries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProdSeriesSelectView();
            }
        });

        binding.llModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProdModelSelectView();
            }
        });


        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTxtSubmitClicked();
            }
        });
    }

    /** 获取产品的类型 */
    private void getProdTypeList(){
        // Clearing the dependent lists keeps their pickers from offering options that belong to an
        // earlier choice.
        listSeries = null;
        listModel = null;
        DealerRequestUtils.getDealerProductTypeList(this, dealerId, new MyObserver<List<DealerProductTypeBean>>(this){
            @Override
            public void onSuccess(List<DealerProductTypeBean> result) {
                // The result is only stored; it shows up when the user next opens the type picker.
                // On failure listTypes stays null, so the picker reports that there are no types.
                listTypes = result;
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                showToast(errorMsg);
            }
        });
    }

    /** 获取产品的种类 */
    private void getProdSeriesList(){
        // The lists are cleared before the null check, so even an early return leaves no stale
        // series from the previous type.
        listSeries = null;
        listModel = null;
        if(currProdType == null) {
            showToast("请选择产品类别");
            return;
        }

        // Captured so that the reply can be compared by identity. For example, the user picks type
        // A and then type B before A's reply arrives; when A's reply comes, requestType is A while
        // currProdType is B, so listSeries is not set to A's series.
        final DealerProductTypeBean requestType = currProdType;
        DealerRequestUtils.getDealerProductSeriesList(this, dealerId, "" + currProdType.productType, new MyObserver<List<DealerProductSeriesBean>>(this){
            @Override
            public void onSuccess(List<DealerProductSeriesBean> result) {
                // A reply for a type the user has since changed is dropped.
                if (requestType == currProdType) {
                    listSeries = result;
                }
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                showToast(errorMsg);
            }
        });
    }


    /** 获取产品的规格 */
    private void getProdModelList(){
        listModel = null;
        // Both checks return without a toast; the model picker reports any missing choice when the
        // user opens it.
        if(currProdType == null) return;
        if(currProdSeries == null) {
            return;
        }

        // The model list is keyed by both the type and the series id.
        DealerRequestUtils.getDealerProductModelList(this, dealerId, "" + currProdType.productType,  "" + currProdSeries.seriesId, new MyObserver<List<DealerProductModelBean>>(this){
            @Override
            public void onSuccess(List<DealerProductModelBean> result) {
                listModel = result;
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                showToast(errorMsg);
            }
        });
    }


    /** 产品类型的选择框 */
    private void showProdTypeSelectView(){

        if(listTypes == null || listTypes.size() <=0){
            showToast("暂无产品类别");
            return;
        }
        List<String> listVal = new ArrayList<>();

        for(DealerProductTypeBean bean: listTypes){
            listVal.add(bean.strProductType);
        }

        // A fresh picker is built on every open, and setSelectOptions(0) preselects the first
        // entry rather than the current choice.
        pvProdTypeView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // options1 indexes listTypes directly, because listVal was filled in the same
                // order.
                currProdType = listTypes.get(options1);
                // The bean argument is not read; selectProdTypeResult uses the currProdType field,
                // which is set on the line above.
                selectProdTypeResult(currProdType);
            }
        }).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {}
        }).setTitleText("选择产品类别")
                .setSelectOptions(0)
                .build();

        pvProdTypeView.setPicker(listVal);
        pvProdTypeView.show();

    }

    /** 选择产品类型 */
    private void selectProdTypeResult(DealerProductTypeBean bean){
        binding.tvProductType.setText(currProdType.strProductType);
        // Blanking the lower labels keeps the screen in step with the selections that are nulled
        // below.
        binding.tvSeries.setText("");
        binding.tvModel.setText("");

        currProdSeries = null;
        currProdModel = null;

        // Changing the type starts a new series request, and the series picker stays empty until
        // that reply arrives.
        getProdSeriesList();
    }

    /** 产品种类的选择框 */
    private void showProdSeriesSelectView(){
        if(currProdType == null){
            showToast("请选择产品类别");
            return;
        }

        if(listSeries == null || listSeries.size() <=0){
            showToast("暂无产品种类");
            return;
        }
        List<String> listVal = new ArrayList<>();

        for(DealerProductSeriesBean bean: listSeries){
            listVal.add(bean.seriesName);
        }

        pvProdSeriesView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // The index lines up with the seriesName order used to build listVal.
                currProdSeries = listSeries.get(options1);
                selectProdSeriesResult(currProdSeries);
            }
        }).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {}
        }).setTitleText("选择产品种类")
                .setSelectOptions(0)
                .build();

        pvProdSeriesView.setPicker(listVal);
        pvProdSeriesView.show();

    }

    /** 选择产品种类 */
    private void selectProdSeriesResult(DealerProductSeriesBean bean){
        // The type stays as chosen; only the model label and the model choice are reset.
        binding.tvSeries.setText(currProdSeries.seriesName);
        binding.tvModel.setText("");
        currProdModel = null;

        // Starts the model request for the current type and the newly chosen series.
        getProdModelList();
    }

    /** 产品规格的选择框 */
    private void showProdModelSelectView(){
        if(currProdType == null){
            showToast("请选择产品类别");
            return;
        }

        if(currProdSeries == null){
            showToast("请选择产品种类");
            return;
        }

        if(listModel == null || listModel.size() <=0){
            showToast("暂无产品规格");
            return;
        }

        List<String> listVal = new ArrayList<>();

        for(DealerProductModelBean bean: listModel){
            // String concatenation turns a null modelName into the text "null" instead of failing.
            listVal.add("" + bean.modelName);
        }

        pvProdModelView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // Selecting a model only updates the label; no request is made until submit.
                currProdModel = listModel.get(options1);
                binding.tvModel.setText(currProdModel.modelName);
            }
        }).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {}
        }).setTitleText("选择产品规格")
                .setSelectOptions(0)
                .build();

        pvProdModelView.setPicker(listVal);
        pvProdModelView.show();
    }

    /**
     * The checks run in the order type, series, model, phone, name, and the first one that fails
     * shows its toast and stops the submit.
     */
    public void onTxtSubmitClicked() {

        if(currProdType == null){
            showToast("请选择产品类别");
            return;
        }

        if(currProdSeries == null){
            showToast("请选择产品种类");
            return;
        }

        if(currProdModel == null){
            showToast("请选择产品规格");
            return;
        }

        // Only emptiness is checked; the phone text is sent in whatever format it was typed.
        String phone = binding.txtPhoneNum.getText().toString();
        String userName = binding.tvUserName.getText().toString();

        if(TextUtils.isEmpty(phone)){
            showToast("请输入您的手机号");
            return;
        }

        if(TextUtils.isEmpty(userName)){
            showToast("请输入您的称呼");
            return;
        }

        // The request carries the type and the model ids; the series serves only to narrow the
        // model list. The raw MyObserver is used because the result body is not read.
        DealerRequestUtils.getDealerProductPrice(this, dealerId, "" + currProdType.productType, "" + currProdModel.modelId, phone, userName, new MyObserver(this) {

            @Override
            public void onSuccess(Object result) {
                showToast("您的询价已经提交成功");
                // Closing the page after success prevents the same inquiry from being sent twice
                // from this screen.
                finish();
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                // The form stays open with what was entered, so the user can send it again.
                showToast(errorMsg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

}
