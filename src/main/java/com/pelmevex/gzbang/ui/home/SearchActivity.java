/*
 * Search page that shows stored search history and takes a keyword from the edit box or from a
 * tapped history entry. The keyword is saved to history, and SearchResultActivity is opened with
 * it and the search type received from the caller. onCreate reads the intent, builds the views
 * (which creates historyViewHelper) and only then loads history, because the history callback uses
 * historyViewHelper. Clearing history wipes the repository and empties the view without reloading.
 */
package com.pelmevex.gzbang.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.pelmevex.gzbang.databinding.ActivitySearchBinding;
import com.pelmevex.gzbang.db.entity.SearchHistoryEntity;
import com.pelmevex.gzbang.repository.SearchHistoryRepository;
import com.pelmevex.gzbang.ui.base.BaseActivity;
import com.pelmevex.gzbang.ui.home.helper.SearchHistoryViewHelper;
import com.mb.hylibrary.util.KeyBoardUtil;

import java.util.List;

import rx.functions.Action1;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseActivity implements SearchHistoryViewHelper.OnClickHistoryKeyListener {
    private ActivitySearchBinding binding;
    /**
     * Copied from the SEARCH_TYPE extra and passed unchanged to the results page; it is null when
     * the caller gives none.
     */
    private String searchType;
    private SearchHistoryViewHelper  historyViewHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initIntent();
        initView();
        getHistoryData();

    }

    private void initIntent() {
        if(getIntent()!=null){
            this.searchType = getIntent().getStringExtra("SEARCH_TYPE");
        }
    }

    private void getHistoryData() {
        SearchHistoryRepository.getHistory(new Action1<List<SearchHistoryEntity>>() {
            @Override
            public void call(List<SearchHistoryEntity> searchHistoryEntities) {
                // The callback expects a non-null list, and the no-history hint shows only when
                // that list is empty.
                binding.noHistory.setVisibility(searchHistoryEntities.size()==0? View.VISIBLE:View.GONE);
                historyViewHelper.refreshView(searchHistoryEntities);
            }
        });
    }

    private void initView() {
        historyViewHelper = new SearchHistoryViewHelper(binding.historyContainer, this);
        binding.imgClearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickClearBtn() ;
            }
        });

        binding.commonSearch.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Handles a hardware Enter (IME_NULL) on key down, or the soft keyboard's search
                // action, which comes with no key event. Other editor actions return false and
                // fall through to default handling.
                boolean isEnterAction = actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH;

                // Filtering on ACTION_DOWN stops the matching key-up of a hardware Enter from
                // running a second search, and returning true consumes the action.
                if (isEnterAction && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
                    String key = binding.commonSearch.editSearch.getText().toString();
                    onClickSearch(key);
                    return true;
                }

                return false;
            }
        });

        binding.commonSearch.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClickHistoryKey(String key) {
        // The tapped key is put into the box so the field matches the search that runs.
        binding.commonSearch.editSearch.setText(key);
        onClickSearch(key);
    }

    private void onClickSearch(String key) {
        // Empty input only shows a toast. Otherwise the keyboard is closed and the key is stored
        // in history before the results page opens.
        if (TextUtils.isEmpty(key)) {
            showToast("请输入关键字");
            return;
        }

        KeyBoardUtil.closeKeyboard(this);
        SearchHistoryRepository.addKey(key);

        Bundle bundle = new Bundle();
        bundle.putString("SEARCH_KEY", key);
        bundle.putString("SEARCH_TYPE", searchType);
        startActivity(SearchResultActivity.class, bundle);
    }

    @Override
    public void onClickClearBtn() {
        SearchHistoryRepository.clearHistory();
        // Passing null empties the history views, and the hint is shown directly instead of
        // reloading the cleared list.
        historyViewHelper.refreshView(null);
        binding.noHistory.setVisibility(View.VISIBLE);
    }
}
