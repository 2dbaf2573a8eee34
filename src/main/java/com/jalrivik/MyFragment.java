/*
 * Shows one guide page, whose only source of text is the argument bundle built by newInstance.
 * onCreateView reads that bundle again to fill the title and body views of the my_fragment layout,
 * so the keys "title" and "body" must match in both methods.
 */
package com.jalrivik;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class MyFragment extends Fragment {

    /**
     * One page of the guide; the title and body are kept in its arguments.
     */
    public static MyFragment newInstance(String title, String body) {
        MyFragment fragment = new MyFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("body", body);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false only inflates; the fragment host attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.my_fragment, container, false);
        ((TextView) view.findViewById(R.id.title)).setText(getArguments().getString("title"));
        ((TextView) view.findViewById(R.id.body)).setText(getArguments().getString("body"));
        return view;
    }
}
