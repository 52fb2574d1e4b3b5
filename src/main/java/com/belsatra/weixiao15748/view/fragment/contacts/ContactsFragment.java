/*
 * Shows the contacts tree under a search header. onCreateView wires the list, adapter and loader,
 * then initData asks SocialController for the contacts. ContactLoadCallback posts the result to
 * ContactsHandler, which calls onContactsLoaded to fill the adapter and set the empty tip.
 * MyClassController's change listener starts further loads through ContactsRefreshListener. A
 * static holder hands out one shared instance until unregisterConnectionReceiver clears it.
 */
package com.belsatra.weixiao15748.view.fragment.contacts;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.MyClassController;
import com.belsatra.weixiao15748.controller.request2.SocialController;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ContactsPersonEntity;
import com.belsatra.weixiao15748.view.adapter.ContactsTreeAdapter;
import com.belsatra.weixiao15748.view.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ContactsFragment extends BaseFragment {

    /**
     * Node type values that ContactSelectCallback compares against ContactsPersonEntity.node.
     */
    public static final String TYPE_PERSON = "person";
    public static final String TYPE_GROUP = "group";

    public static final String ACTION_UPDATE_CONTACTS = "action_update_contacts";
    public static final String ACTION_SEARCH = "ACTION_SEARCH";
    public static final String ACTION_ACCEPT = "ACTION_ACCEPT";

    private ListView listView;
    private View rootView;
    ContactsTreeAdapter adapter;
    private SocialController loader;

    private LinearLayout searchBar;

    private ResultCallback selectCallback = new ContactSelectCallback(this);

    /**
     * ContactsHandler overrides dispatchMessage, so every message posted here, whatever its what
     * code, is treated as a load result.
     */
    Handler loadHandler = new ContactsHandler(this);

    /**
     * Last loaded list; it is null until the first load and is handed to the search screen by
     * SearchClickListener.
     */
    ArrayList<ContactsPersonEntity> contacts;

    public static List<ContactsPersonEntity> contactsCache = new ArrayList<ContactsPersonEntity>();

    RelativeLayout loadingView;

    /**
     * Created with the fragment; registered in onCreate and unregistered in onDestroy and
     * unregisterConnectionReceiver.
     */
    private BroadcastReceiver receiver = new ContactsReceiver(this);

    private static ContactsFragment instance;

    public static ContactsFragment getInstance() {
        if (instance == null) {
            instance = new ContactsFragment();
        }

        return instance;
    }

    /**
     * Clears the static holder before unregistering, so the next getInstance builds a new
     * fragment.
     */
    public void unregisterConnectionReceiver() {
        instance = null;

        unregisterContactsReceiver();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered once per fragment lifetime rather than on each view creation.
        registerContactsReceiver();

    }

    @Override
    public void onDestroy() {

        unregisterContactsReceiver();

        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_contacts, container, false);

        initViews(rootView);
        initData();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void initViews(View rootView) {

        loadingView = (RelativeLayout) rootView.findViewById(R.id.rl_loading);

        listView = (ListView) rootView.findViewById(R.id.lv_list);

        // The header is added before setAdapter, because older ListView versions reject headers
        // added after an adapter is set.
        addSearchHeader();

        adapter = new ContactsTreeAdapter(getActivity());
        adapter.setSelectionListener(selectCallback);
        listView.setAdapter(adapter);
        loader = new SocialController();

        MyClassController controller = MyClassController.getInstance();
        // Each view creation sets a new ContactsRefreshListener on the shared MyClassController;
        // its onChanged reloads the contacts and shows the loading view.
        controller.setListener(new ContactsRefreshListener(this));
    }

    private void addSearchHeader() {

        View header = LayoutInflater.from(getActivity()).inflate(R.layout.header_contacts, null);
        searchBar = (LinearLayout) header.findViewById(R.id.ll_search);
        searchBar.setOnClickListener(new SearchClickListener(this));

        // Passing false makes the header row unselectable, so taps on it reach only the search
        // bar's own listener.
        listView.addHeaderView(header, null, false);
    }

    @Override
    protected void initData() {

        // Showing the loading view after the request starts still works, because onCallback always
        // goes through loadHandler's message queue, so onContactsLoaded runs only after this
        // method returns.
        loadContacts();
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    final void loadContacts() {
        loader.contacts(new ContactLoadCallback(this));
    }

    /**
     * Hides the loading view for any result. A List replaces the tree roots, while anything else
     * leaves the previous rows, and the empty tip follows the adapter's count.
     */
    void onContactsLoaded(Object result) {
        loadingView.setVisibility(View.GONE);
        if (result instanceof List) {
            contacts = (ArrayList<ContactsPersonEntity>) result;
            adapter.setRoots(contacts, false);
        }

        if (adapter.getCount() == 0) {
            showTips(rootView, "暂无相关数据");
        } else {
            hideTips(rootView);
        }
    }

    private void registerContactsReceiver() {

        IntentFilter intentFilter = new IntentFilter(ContactsFragment.ACTION_ACCEPT);
        intentFilter.addAction(ContactsFragment.ACTION_ACCEPT);
        intentFilter.addAction(ContactsFragment.ACTION_UPDATE_CONTACTS);
        intentFilter.addAction("ACTION_PROFILE_CHANGED");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, intentFilter);

    }

    private void unregisterContactsReceiver() {

        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);

    }

}
