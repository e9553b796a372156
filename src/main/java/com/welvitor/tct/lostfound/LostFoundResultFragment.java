/*
 * Shows the search results handed in through its constructor as a list. onCreateView inflates the
 * result layout, stretches it to fill its parent and binds a LostFoundAdapter over the list to the
 * ListView. The list is kept only in a field, not in the fragment's arguments, so the list-taking
 * constructor is the only way it arrives.
 */
package com.welvitor.tct.lostfound;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.welvitor.tct.R;
import com.welvitor.tct.lostfound.adapter.LostFoundAdapter;
import com.welvitor.tct.util.http.resultobj.LostFoundInfo;

import java.util.ArrayList;

/**
 * Lint's fragment check is suppressed because the class has a constructor that takes an argument.
 */
@SuppressLint("ValidFragment")
public class LostFoundResultFragment extends Fragment {
    private View rootView;
    private RelativeLayout contentLayout;
    private Bundle savedArgs;
    private LostFoundAdapter adapter;

    private ArrayList<LostFoundInfo> results;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent, so layout params from the XML root are not applied; the next
        // lines set match-parent in both directions instead.
        rootView = inflater.inflate(R.layout.lostfound_result, null);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        rootView.setLayoutParams(params);
        initList();
        return rootView;
    }

    public LostFoundResultFragment(ArrayList<LostFoundInfo> results) {
        this.results = results;
    }

    /**
     * For the system re-creating the fragment (it has no list then and shows none).
     */
    public LostFoundResultFragment() {
    }

    /**
     *
     * @see android.support.v4.app.Fragment#onActivityCreated(android.os.Bundle)
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    public void showContent() {
        if (contentLayout != null)
            contentLayout.setVisibility(View.VISIBLE);
    }

    public void hideContent() {
        if (contentLayout != null)
            contentLayout.setVisibility(View.GONE);
    }

    private void initList() {
        ListView listView = (ListView) rootView.findViewById(R.id.lv);
        // getActivity is available here because onCreateView runs while the fragment is attached,
        // and results goes to the adapter as it is, possibly null after a system re-creation.
        adapter = new LostFoundAdapter(getActivity(), results);
        listView.setAdapter(adapter);
    }

}
