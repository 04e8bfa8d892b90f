/*
 * A DialogFragment whose whole content is the fragment_edit_name layout, with no behaviour of its
 * own.
 */
package app.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import seinluckypro.com.R;

/** Tells that the page is slow to load. */
public class NameEditDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog adds the view itself; attaching here too would
        // give the view a second parent and throw.
        return inflater.inflate(R.layout.fragment_edit_name, container, false);
    }
}
