/*
 * Handles the name step's next button. It stores the typed text in the shared static name, rejects
 * blank input with a toast, and otherwise closes the keyboard and shows only the gender section.
 */
package app.ads.home;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

public class NameNextClickListener implements View.OnClickListener {
			public final XinxamInfoFragment fragment;
			public final LinearLayout groupHoten;
			public final EditText inputHoten;
			public final LinearLayout groupGioitinh;
			public final LinearLayout groupTuoi;
			public NameNextClickListener(XinxamInfoFragment xinxamInfoFragment, EditText inputHoten, LinearLayout groupHoten, LinearLayout groupGioitinh, LinearLayout groupTuoi) {
				fragment = xinxamInfoFragment;
				this.inputHoten = inputHoten;
				this.groupHoten = groupHoten;
				this.groupGioitinh = groupGioitinh;
				this.groupTuoi = groupTuoi;
			}

			@Override
			public void onClick(View v) {
				// Stored before validation, so a blank entry still overwrites the previously kept
				// name.
				XinxamInfoFragment.fullName = inputHoten.getText().toString();
				// Trimmed first, so input of only spaces also counts as empty. The toast is shown
				// and the form stays on the name section.
				if (XinxamInfoFragment.fullName.trim().length() == 0) {
					Toast.makeText(fragment.getContext(), "Vui lòng nhập họ và tên.", Toast.LENGTH_LONG).show();
					return;
				}
				
				InputMethodManager inputManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				// Closes the soft keyboard attached to the name field's window before the sections
				// switch.
				inputManager.hideSoftInputFromWindow(inputHoten.getWindowToken(),0);
				groupHoten.setVisibility(View.GONE);
				groupGioitinh.setVisibility(View.VISIBLE);
				groupTuoi.setVisibility(View.GONE);
			}
		}
