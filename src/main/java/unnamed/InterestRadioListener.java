/*
 * Reacts to radio selections on a DorvaNiaActivity by writing its housing, interest and
 * interestDetail fields and toggling related views. Kind 0 handles the yes/no choice. Yes sets
 * housing to 1, checks the self-help interest and disables the label and the other choices; no
 * sets housing to 0 and re-enables them. Kind 1 records the chosen interest's resource label, has
 * the activity show the matching detail buttons, then reads whichever detail is checked. Kind 2
 * copies the checked detail button's text into interestDetail.
 */
package unnamed;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixrera.pupr.R;
import com.ixrera.pupr.presentation.datapribadi.dorvania.DorvaNiaActivity;

import app.res.ViewIds;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves three radio groups, chosen by kind. owner must be an
 * DorvaNiaActivity, or any matching checked id fails with a ClassCastException.
 */
public final class InterestRadioListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Picks which group's handling runs; any value other than 0, 1 or 2 makes onCheckedChanged
     * throw NullPointerException.
     */
    public final int kind;
    /**
     * Cast to DorvaNiaActivity at each use, and its fields are written directly rather than
     * through setters.
     */
    public final Object owner;

    public InterestRadioListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The group argument is ignored; the work depends only on kind and then on checkedId.
     */
    @Override public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (this.kind) {
            // Checked ids other than radioYes and radioNo reach the final break and change
            // nothing.
            case 0:
            {
                if (checkedId == R.id.radioYes) {
                    ((DorvaNiaActivity)this.owner).housing = 1;
                    // Each checkExpressionValueIsNotNull call fails at once, naming the view, if
                    // the view lookup returns null.
                    final TextView txvLblMinat = (TextView)((DorvaNiaActivity)this.owner).findViewById(ViewIds.txvLblMinat);
                    Intrinsics.checkExpressionValueIsNotNull(txvLblMinat, "txvLblMinat");
                    txvLblMinat.setEnabled(false);
                    final RadioButton radioInterestSelfHelp = (RadioButton)((DorvaNiaActivity)this.owner).findViewById(ViewIds.radioInterestSelfHelp);
                    Intrinsics.checkExpressionValueIsNotNull(radioInterestSelfHelp, "radioInterestSelfHelp");
                    // Calling setChecked on a button inside a RadioGroup fires that group's change
                    // listener, so if a kind-1 listener is attached to the interest group, its
                    // self-help branch runs as a result of this line.
                    radioInterestSelfHelp.setChecked(true);
                    final RadioButton radioInterestSubsidy = (RadioButton)((DorvaNiaActivity)this.owner).findViewById(ViewIds.radioInterestSubsidy);
                    Intrinsics.checkExpressionValueIsNotNull(radioInterestSubsidy, "radioInterestSubsidy");
                    // Subsidy, rent and the second detail button are disabled while yes holds;
                    // radioInterestDisaster and radioInterestDetail1 are not among the views
                    // toggled here.
                    radioInterestSubsidy.setEnabled(false);
                    final RadioButton radioInterestRent = (RadioButton)((DorvaNiaActivity)this.owner).findViewById(ViewIds.radioInterestRent);
                    Intrinsics.checkExpressionValueIsNotNull(radioInterestRent, "radioInterestRent");
                    radioInterestRent.setEnabled(false);
                    final RadioButton radioInterestDetail2 = (RadioButton)((DorvaNiaActivity)this.owner).findViewById(ViewIds.radioInterestDetail2);
                    Intrinsics.checkExpressionValueIsNotNull(radioInterestDetail2, "radioInterestDetail2");
                    radioInterestDetail2.setEnabled(false);
                    break;
                }
                else if (checkedId == R.id.radioNo) {
                    ((DorvaNiaActivity)this.owner).housing = 0;
                    // Reverses the yes branch's disabling but does not uncheck self-help, so that
                    // selection stays until the user picks another interest.
                    final TextView txvLblMinat2 = (TextView)((DorvaNiaActivity)this.owner).findViewById(ViewIds.txvLblMinat);
                    Intrinsics.checkExpressionValueIsNotNull(txvLblMinat2, "txvLblMinat");
                    txvLblMinat2.setEnabled(true);
                    final RadioButton radioInterestSubsidy2 = (RadioButton)((DorvaNiaActivity)this.owner).findViewById(ViewIds.radioInterestSubsidy);
                    Intrinsics.checkExpressionValueIsNotNull(radioInterestSubsidy2, "radioInterestSubsidy");
                    radioInterestSubsidy2.setEnabled(true);
                    final RadioButton radioInterestRent2 = (RadioButton)((DorvaNiaActivity)this.owner).findViewById(ViewIds.radioInterestRent);
                    Intrinsics.checkExpressionValueIsNotNull(radioInterestRent2, "radioInterestRent");
                    radioInterestRent2.setEnabled(true);
                    final RadioButton radioInterestDetail3 = (RadioButton)((DorvaNiaActivity)this.owner).findViewById(ViewIds.radioInterestDetail2);
                    Intrinsics.checkExpressionValueIsNotNull(radioInterestDetail3, "radioInterestDetail2");
                    radioInterestDetail3.setEnabled(true);
                    break;
                }
                // Reached for any checked id in this group other than yes or no, leaving housing
                // unchanged.
                break;
            }
            case 1:
            {
                // Switch on the checked interest button; ids not listed take the default and leave
                // all fields as they were.
                switch (checkedId) {
                    default: {
                        break;
                    }
                    case R.id.radioInterestSelfHelp: {
                        final DorvaNiaActivity dorvaNiaActivity = (DorvaNiaActivity)this.owner;
                        // interest holds the string resource text, not the button id, so code
                        // reading interest sees the display label.
                        final String string = ((DorvaNiaActivity)this.owner).getString(R.string.label_interest_self_help);
                        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.label_interest_self_help)");
                        dorvaNiaActivity.interest = string;
                        ((DorvaNiaActivity)this.owner).showSelfHelpDetail();
                        // The relabelled detail button that is checked gives the detail; with none
                        // checked it stays as it was.
                        final int checkedDetail = ((RadioGroup)((DorvaNiaActivity)this.owner).findViewById(ViewIds.radioGroupInterestDetail)).getCheckedRadioButtonId();
                        // getCheckedRadioButtonId returns -1 when nothing in
                        // radioGroupInterestDetail is checked, which is the case this test skips.
                        if (checkedDetail != -1) ((DorvaNiaActivity)this.owner).interestDetail = ((RadioButton)((DorvaNiaActivity)this.owner).findViewById(checkedDetail)).getText().toString();
                        break;
                    }
                    case R.id.radioInterestSubsidy: {
                        final DorvaNiaActivity dorvaNiaActivity2 = (DorvaNiaActivity)this.owner;
                        // Same steps as self-help, with the subsidy label and showSubsidyDetail.
                        final String string2 = ((DorvaNiaActivity)this.owner).getString(R.string.label_interest_subsidy);
                        Intrinsics.checkExpressionValueIsNotNull(string2, "getString(R.string.label_interest_subsidy)");
                        dorvaNiaActivity2.interest = string2;
                        ((DorvaNiaActivity)this.owner).showSubsidyDetail();
                        // The relabelled detail button that is checked gives the detail; with none
                        // checked it stays as it was.
                        final int checkedDetail = ((RadioGroup)((DorvaNiaActivity)this.owner).findViewById(ViewIds.radioGroupInterestDetail)).getCheckedRadioButtonId();
                        if (checkedDetail != -1) ((DorvaNiaActivity)this.owner).interestDetail = ((RadioButton)((DorvaNiaActivity)this.owner).findViewById(checkedDetail)).getText().toString();
                        break;
                    }
                    // Rent and disaster leave all state changes to static helpers on the activity,
                    // which receive the activity as their argument.
                    case R.id.radioInterestRent: {
                        DorvaNiaActivity.selectRentStatic((DorvaNiaActivity)this.owner);
                        break;
                    }
                    case R.id.radioInterestDisaster: {
                        DorvaNiaActivity.selectDisasterStatic((DorvaNiaActivity)this.owner);
                        break;
                    }
                }
                break;
            }
            case 2:
            {
                // Detail group: the checked button's text, not its id, becomes interestDetail;
                // other ids change nothing.
                switch (checkedId) {
                    default: {
                        break;
                    }
                    case R.id.radioInterestDetail2: {
                        final DorvaNiaActivity dorvaNiaActivity3 = (DorvaNiaActivity)this.owner;
                        final RadioButton radioButton = (RadioButton)((DorvaNiaActivity)this.owner).findViewById(ViewIds.radioInterestDetail2);
                        Intrinsics.checkExpressionValueIsNotNull(radioButton, "radioInterestDetail2");
                        // The text is read at click time, so a label changed later is stored only
                        // when the button is checked again.
                        dorvaNiaActivity3.interestDetail = radioButton.getText().toString();
                        break;
                    }
                    case R.id.radioInterestDetail1: {
                        final DorvaNiaActivity dorvaNiaActivity4 = (DorvaNiaActivity)this.owner;
                        final RadioButton radioButton2 = (RadioButton)((DorvaNiaActivity)this.owner).findViewById(ViewIds.radioInterestDetail1);
                        Intrinsics.checkExpressionValueIsNotNull(radioButton2, "radioInterestDetail1");
                        // Same as the second detail button, read through
                        // ViewIds.radioInterestDetail1.
                        dorvaNiaActivity4.interestDetail = radioButton2.getText().toString();
                        break;
                    }
                }
                break;
            }
            default:
                // Reached only for a kind outside 0 to 2, raising NullPointerException.
                throw null;
        }
    }
}
