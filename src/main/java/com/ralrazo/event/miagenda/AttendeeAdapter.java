/*
 * ArrayAdapter for attendee autocomplete suggestions that shows rows from its own filteredItems
 * list, not from the list handed to the ArrayAdapter constructor. getFilter returns a
 * SuggestionFilter for this adapter. getView fills each row with a title, an optional email
 * subtitle and a round letter avatar drawn on a bitmap. It then passes that avatar to the
 * attendee's updateImage together with the row's image view.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrazo.event.miagenda.Activity.EventAct;
import com.ralrazo.event.miagenda.models.Attendee;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public final class AttendeeAdapter extends ArrayAdapter {

    public final EventAct activity;
    public final ArrayList<Attendee> attendees;
    /**
     * Backs getCount, getItem and getView, and starts empty, so the adapter reports zero rows
     * until this list is filled.
     */
    public final ArrayList<Attendee> filteredItems;

    public AttendeeAdapter(EventAct eventAct, ArrayList<Attendee> attendees) {
        super(eventAct, 0, attendees);
        this.activity = eventAct;
        this.attendees = attendees;
        this.filteredItems = new ArrayList<>();
    }

    @Override
    public final int getCount() {
        return this.filteredItems.size();
    }

    @Override
    public final Filter getFilter() {
        // Each call returns a new filter object bound to this adapter.
        return new SuggestionFilter(this);
    }

    @Override
    public final Object getItem(int position) {
        Object obj = this.filteredItems.get(position);
        return (Attendee) obj;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        View concreteView;
        Object obj = this.filteredItems.get(position);
        Attendee attendee = (Attendee) obj;
        // Decides the row's tag, which text becomes the title and whether the email subtitle is
        // shown.
        boolean isName = attendee.getName().length() > 0;

        // Reuse the row only if it was built for the same kind of entry (name or email only)
        EventAct eventAct = this.activity;
        // A view with no tag, or with a Boolean tag different from the autoboxed isName, is not
        // reused and a fresh row is inflated.
        if (view == null || !Objects.equals(view.getTag(), isName)) {
            LayoutInflater layoutInflater = eventAct.getLayoutInflater();
            MessageDispatcher binding = MessageDispatcher.bindAutocompleteItem(
                    layoutInflater.inflate(R.layout.item_autocomplete_title_subtitle, parent, false)
            );
            concreteView = (ConstraintLayout) binding.primary;
        } else {
            concreteView = view;
        }

        // Falls back from the name to the email and then to "A", so the initial and the color hash
        // always get non-empty text.
        String emailName = attendee.getName().length() > 0 ? attendee.getName() :
                (attendee.getEmail().length() > 0 ? attendee.getEmail() : "A");

        Resources resources = eventAct.getResources();
        Context context = this.getContext();

        // NFD decomposition splits a letter such as 'É' into 'E' plus a combining mark before the
        // text goes through accentRegex.OooO0OO. The first character of that result becomes the
        // initial.
        String normalized = Normalizer.normalize(emailName, Normalizer.Form.NFD);
        String replaced = BackgroundExecutor.accentRegex.OooO0OO(normalized);
        char[] charArray = replaced.toCharArray();

        Character firstChar = charArray.length > 0 ? charArray[0] : null;
        // If the processed text is empty, the initial falls back to "A". Otherwise it is
        // uppercased with the default locale.
        String initial = firstChar != null ? firstChar.toString().toUpperCase(Locale.getDefault()) : "A";

        // The bitmap is a square whose side is the normal_icon_size dimension truncated to whole
        // pixels.
        int dimension = (int) context.getResources().getDimension(R.dimen.normal_icon_size);
        Bitmap createBitmap = Bitmap.createBitmap(dimension, dimension, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        TextView textView = new TextView(context);
        textView.layout(0, 0, dimension, dimension);
        Paint paint = new Paint();
        ArrayList arrayList = BackgroundExecutor.letterBackgroundColors;
        // The index is the absolute value of hash % size, so it stays within 0..size-1 even for a
        // negative hash. For example, a hash of -7 with 5 colors gives -7 % 5 = -2 and index 2,
        // and the same text always gets the same color.
        paint.setColor((int) ((Number) arrayList.get(Math.abs(emailName.hashCode() % arrayList.size()))).longValue());
        paint.setAntiAlias(true);
        // Half the side serves as the circle's center coordinate, its radius and the text size.
        // For a 48 px icon, the circle has center (24, 24) and radius 24 and fills the bitmap.
        float dim = dimension / 2.0F;
        canvas.drawCircle(dim, dim, dim, paint);

        Paint textPaint = new Paint();
        // The letter's color is derived from the circle color by Intrinsics.OooOo.
        textPaint.setColor(Intrinsics.OooOo(paint.getColor()));
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dim);
        textPaint.setStyle(Paint.Style.FILL);
        float x = canvas.getWidth() / 2.0F;
        // Ascent is negative, so subtracting half of descent + ascent moves the baseline down to
        // center the glyph vertically. For example, ascent -18 and descent 5 give (5 - 18) / 2 =
        // -6.5, so y = height / 2 + 6.5; note that height / 2 uses integer division.
        float y = canvas.getHeight() / 2 - ( (textPaint.descent() + textPaint.ascent()) / 2);
        canvas.drawText(initial, x, y, textPaint);
        textView.draw(canvas);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, createBitmap);

        // Records which kind of row this now is, for the reuse check on the next call.
        concreteView.setTag(isName);
        // The binding is rebuilt from the row so that both fresh and recycled rows reach their
        // child views the same way.
        MessageDispatcher binding = MessageDispatcher.bindAutocompleteItem(concreteView);
        String nameOrEmail = isName ? attendee.getName() : attendee.getEmail();
        TextView textViewTitle = (TextView) binding.extra;
        textViewTitle.setText(nameOrEmail);
        String email = attendee.getEmail();
        TextView textViewSub = (TextView) binding.tertiary;
        textViewSub.setText(email);
        // The subtitle's visibility follows isName, because for an email-only entry the title
        // already shows the email.
        FloatUtils.setVisibleIf(textViewSub, isName);
        
        Context context3 = this.getContext();
        ImageView imageView = (ImageView) binding.secondary;
        attendee.updateImage(context3, imageView, bitmapDrawable);
        
        return concreteView;
    }
}
