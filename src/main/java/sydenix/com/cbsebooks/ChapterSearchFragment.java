/*
 * Fragment that lists chapters and opens the tapped one in the reader. onCreateView fills the
 * chapters field from loadChapters, which subclasses override to change the source. The same list
 * backs both the adapter and the click handler, so a row position indexes straight into it.
 */
package sydenix.com.cbsebooks;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

import sydenix.com.cbseclassxmathsbook.R;

public class ChapterSearchFragment extends Fragment implements AdapterView.OnItemClickListener {
    List chapters;

    /**
     * Default source: the built-in chapter set, built anew on each call.
     */
    List loadChapters() {
        return new HtmlContent().getChapters();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_chapters, container, false);
        chapters = loadChapters();
        ListView listView = rootView.findViewById(R.id.list);
        listView.setAdapter(new ChapterAdapter(chapters, this, getActivity()));
        listView.setOnItemClickListener(this);
        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Chapter chapter = (Chapter) chapters.get(position);
        Intent intent = new Intent(getActivity(), ChapterDetailsView.class);
        // Each chapter field goes as a string extra, and the key names must match the ones the
        // opened activity looks up.
        intent.putExtra("chapter", chapter.getChapter());
        intent.putExtra("chaptername", chapter.getChapterName());
        intent.putExtra("chaptercontent", chapter.getChapterContent());
        intent.putExtra("showthings", chapter.getShowThings());
        startActivity(intent);
    }
}
