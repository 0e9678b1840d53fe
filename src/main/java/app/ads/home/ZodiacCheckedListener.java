/*
 * Makes the fragment's zodiac radio buttons behave as a single choice. When one becomes checked,
 * every other button in the fragment's list is unchecked, and the checked button's label becomes
 * the shared zodiac value.
 */
package app.ads.home;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import java.util.List;

public class ZodiacCheckedListener implements CompoundButton.OnCheckedChangeListener {
				public final XinxamInfoFragment fragment;
				public final RadioButton button;
				public ZodiacCheckedListener(XinxamInfoFragment fragment, RadioButton button) {
					this.fragment = fragment;
					this.button = button;
				}
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// Unchecking fires this listener again with isChecked false; that call does
					// nothing, so there is no recursion.
					if (isChecked) {
						List<RadioButton> radioButtons = fragment.radioButtons;
						for (RadioButton b : radioButtons) {
							// The source button is skipped so it keeps its checked state.
							if (b == buttonView) { continue; }
							b.setChecked(false);
						}
						XinxamInfoFragment.zodiac = button.getText().toString();
					}
				}
			}
