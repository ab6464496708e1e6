// Stand-in for the B4A runtime (served by no registry): a list of rows with two lines and a bitmap, over
// android.widget.ListView; the rows take their look from the layout's labels.
package anywheresoftware.b4a.objects;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<Object[]> items = new ArrayList<Object[]>();
	private TwoLinesAndBitmapLayout twoLinesAndBitmap, twoLines;
	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() {
			return items.size();
		}

		/** The row's value: its first line. */
		public Object getItem(int position) {
			return items.get(position)[0];
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			Object[] item = items.get(position);
			Context c = parent.getContext();
			LinearLayout row = new LinearLayout(c);
			// Every row takes the height and labels of the TwoLinesAndBitmap look, whichever look
			// a caller changed.
			row.setLayoutParams(new AbsListView.LayoutParams(MATCH_PARENT, twoLinesAndBitmap.itemHeight));
			ImageView image = new ImageView(c);
			image.setImageBitmap((Bitmap) item[2]);
			row.addView(image, new LinearLayout.LayoutParams(twoLinesAndBitmap.itemHeight, MATCH_PARENT));
			LinearLayout lines = new LinearLayout(c);
			lines.setOrientation(LinearLayout.VERTICAL);
			lines.addView(line(c, twoLinesAndBitmap.Label, (CharSequence) item[0]));
			lines.addView(line(c, twoLinesAndBitmap.SecondLabel, (CharSequence) item[1]));
			row.addView(lines, new LinearLayout.LayoutParams(0, MATCH_PARENT, 1));
			return row;
		}
	};

	private static TextView line(Context c, LabelWrapper look, CharSequence text) {
		TextView from = look.getObject(), t = new TextView(c);
		t.setText(text);
		t.setTextColor(from.getTextColors());
		t.setTextSize(TypedValue.COMPLEX_UNIT_PX, from.getTextSize());
		t.setVisibility(from.getVisibility());
		t.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, from.getLayoutParams().height));
		return t;
	}

	/** Raises ItemClick(position, value). */
	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		super.innerInitialize(ba, eventName);
		twoLinesAndBitmap = new TwoLinesAndBitmapLayout(ba.context);
		twoLines = new TwoLinesAndBitmapLayout(ba.context);
		view.setAdapter(adapter);
		view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				ba.raiseEvent(view, eventName + "_itemclick", position, adapter.getItem(position));
			}
		});
	}

	public void Clear() {
		items.clear();
		adapter.notifyDataSetChanged();
	}

	public void AddTwoLinesAndBitmap(CharSequence text1, CharSequence text2, Bitmap bitmap) {
		items.add(new Object[] { text1, text2, bitmap });
		adapter.notifyDataSetChanged();
	}

	public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
		return twoLinesAndBitmap;
	}

	/**
	 * This look is kept but no row ever uses it, since getView always draws with the
	 * TwoLinesAndBitmap look.
	 */
	public TwoLinesAndBitmapLayout getTwoLinesLayout() {
		return twoLines;
	}

	/** The look of a kind of row: its labels and its height. */
	public static class TwoLinesAndBitmapLayout {
		public final LabelWrapper Label = new LabelWrapper();
		public final LabelWrapper SecondLabel = new LabelWrapper();
		/**
		 * The height is final and has no setter here, unlike B4A's layouts, whose ItemHeight can
		 * be set.
		 */
		final int itemHeight = Common.DipToCurrent(50);

		TwoLinesAndBitmapLayout(Context c) {
			for (LabelWrapper l : new LabelWrapper[] { Label, SecondLabel }) {
				l.setObject(new TextView(c));
				l.getObject().setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, itemHeight / 2));
			}
		}

		public int getItemHeight() {
			return itemHeight;
		}
	}
}
