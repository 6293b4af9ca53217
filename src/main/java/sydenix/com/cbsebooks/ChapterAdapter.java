/*
 * Binds a list of Chapter objects to list rows that show the chapter label and name. getView
 * inflates a row once, caches its text views in a ViewHolder stored as the view's tag, and reuses
 * that holder when the list recycles the row.
 */
package sydenix.com.cbsebooks;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import sydenix.com.cbseclassxmathsbook.R;

public class ChapterAdapter extends BaseAdapter {
    /**
     * Raw list; getView casts every element to Chapter.
     */
    private List chapters;
    private Context context;
    private Fragment fragment;
    private static LayoutInflater inflater = null;

    public ChapterAdapter(List chapters, Fragment fragment, Context context) {
        this.chapters = chapters;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return chapters.size();
    }

    @Override
    public Object getItem(int position) {

        // Returns the position itself rather than the Chapter, so callers of getItem get an
        // Integer.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_row, null);
            holder = new ViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            // Recycled row: the holder set on first inflation supplies the text views without
            // another lookup.
            holder = (ViewHolder) convertView.getTag();
        }
        // Both texts are set on every call, because a recycled row still shows the previous
        // chapter.
        holder.titleView.setText(((Chapter)chapters.get(position)).getChapter().toString());
        holder.subTitleView.setText(((Chapter)chapters.get(position)).getChapterName().toString());


        return convertView;
    }
}
