/*
 * Contact form that checks that both fields are filled and then hands them to a mail app through a
 * mailto intent. Empty fields, or a device with no app to take the intent, end in an explanatory
 * dialog instead of a sent message.
 */
package sydenix.com.cbsebooks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import sydenix.com.cbseclassxmathsbook.R;

public class ContactFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onCreateView and read by onClick, so a click can only be handled after the view is
     * built.
     */
    private EditText subject, message;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_contact, container, false);
        subject = rootView.findViewById(R.id.subject);
        message = rootView.findViewById(R.id.message);
        rootView.findViewById(R.id.send).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        String subjectText = subject.getText().toString();
        String messageText = message.getText().toString();
        // Text made only of spaces is not empty, so it passes this check.
        if (subjectText.isEmpty() || messageText.isEmpty()) {
            new DialogHelper().showDialog(getActivity(), "Message not sent", "Please fill in the subject and the message.", false);
            return;
        }
        // ACTION_SENDTO with a mailto address limits the choice to email apps, and the address
        // comes from a string resource.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.contact_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, subjectText);
        intent.putExtra(Intent.EXTRA_TEXT, messageText);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            new DialogHelper().showDialog(getActivity(), "Message not sent", "No mail app is installed.", false);
        }
    }
}
