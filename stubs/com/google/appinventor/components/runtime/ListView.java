// Stand-in for App Inventor's ListView: each element is an [image, main text, detail text] list;
// a row shows the texts, and a tap sets SelectionIndex (from 1) and dispatches AfterPicking.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import java.util.List;

public class ListView extends android.widget.ListView implements Component {
    private int selectionIndex;

    public ListView(Form form) {
        super(form);
        setOnItemClickListener((parent, view, position, id) -> {
            selectionIndex = position + 1;
            form.dispatch(this, "AfterPicking");
        });
    }

    public void Elements(List<?> elements) {
        setAdapter(new ArrayAdapter<Object>(getContext(), android.R.layout.simple_list_item_2, android.R.id.text1, (List<Object>) elements) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                List<?> element = (List<?>) getItem(position);
                ((TextView) row.findViewById(android.R.id.text1)).setText(String.valueOf(element.get(1)));
                ((TextView) row.findViewById(android.R.id.text2)).setText(String.valueOf(element.get(2)));
                return row;
            }
        });
    }

    public int SelectionIndex() { return selectionIndex; }
}
