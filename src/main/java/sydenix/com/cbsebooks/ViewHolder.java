/*
 * Holds the title and subtitle views of one list row. ChapterAdapter looks them up once when it
 * inflates the row and reuses them for recycled rows.
 */
package sydenix.com.cbsebooks;

import android.view.View;
import android.widget.TextView;

import sydenix.com.cbseclassxmathsbook.R;

class ViewHolder {
    final ChapterAdapter adapter;
    TextView titleView, subTitleView;

    ViewHolder(ChapterAdapter adapter, View view) {
        this.adapter=adapter;
        titleView = view.findViewById(R.id.title);
        subTitleView = view.findViewById(R.id.sub_title);

    }
}
