/*
 * Binds the card-editing screen, activity_edit_card: six text inputs, a frame container, a back
 * image, a generate action and six card previews. inflate builds the tree with no parent and looks
 * up each view by id. Each preview is built through card, which wraps one included template in a
 * read-only ListItemBinding. The getters return the fields under their layout-id names. Field
 * names and ids are paired only through the constructor's argument order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrizo.power.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class EditFormBinding {
    public final EditText nameInput;
    public final EditText titleInput;
    public final ListItemBinding bottomSection;
    public final ListItemBinding extraSection;
    public final ListItemBinding footerSection;
    public final FrameLayout frameLayout;
    public final ShapeableImageView backButton;
    public final ListItemBinding headerSection;
    public final TextView generateButton;
    public final ListItemBinding topSection;
    public final EditText addressInput;
    public final EditText emailInput;
    public final EditText phoneInput;
    public final ConstraintLayout root;
    public final ListItemBinding middleSection;
    public final EditText websiteInput;

    /**
     * Unlike the smaller form bindings, this keeps the root. The six EditTexts come in id order:
     * etAddress, etEmail, etMobilePhone, etName, etTitle, etWebsite; the six cards are viewBg1 to viewBg6.
     */
    public EditFormBinding(ConstraintLayout constraintLayout, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, FrameLayout frameLayout, ShapeableImageView shapeableImageView, TextView textView, ListItemBinding card1, ListItemBinding card2, ListItemBinding card3, ListItemBinding card4, ListItemBinding card5, ListItemBinding card6) {
        // Assignment follows argument position. The first EditText is etAddress and goes to
        // addressInput; the fourth is etName and goes to nameInput. All six arguments share one
        // type, so if the findViewById calls in inflate are reordered without changing this list,
        // the fields cross silently with no compile error.
        this.root = constraintLayout;
        this.addressInput = editText;
        this.emailInput = editText2;
        this.phoneInput = editText3;
        this.nameInput = editText4;
        this.titleInput = editText5;
        this.websiteInput = editText6;
        this.frameLayout = frameLayout;
        this.backButton = shapeableImageView;
        this.generateButton = textView;
        // The cards keep their order: viewBg1 goes to headerSection and viewBg6 to footerSection,
        // which is how getViewBg1 to getViewBg6 read them back.
        this.headerSection = card1;
        this.topSection = card2;
        this.middleSection = card3;
        this.bottomSection = card4;
        this.extraSection = card5;
        this.footerSection = card6;
    }

    /** Inflates activity_edit_card. */
    public static EditFormBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root is not attached anywhere; the caller must place root in
        // a window or container itself.
        View view = inflater.inflate(R.layout.activity_edit_card, null, false);
        return new EditFormBinding((ConstraintLayout) view, view.findViewById(R.id.etAddress), view.findViewById(R.id.etEmail),
                view.findViewById(R.id.etMobilePhone), view.findViewById(R.id.etName), view.findViewById(R.id.etTitle),
                view.findViewById(R.id.etWebsite), view.findViewById(R.id.frameLayout), view.findViewById(R.id.imgBack),
                view.findViewById(R.id.tvGenerate), card(view, R.id.viewBg1, R.id.bg1), card(view, R.id.viewBg2, R.id.bg2),
                card(view, R.id.viewBg3, R.id.bg3), card(view, R.id.viewBg4, R.id.bg4), card(view, R.id.viewBg5, R.id.bg5),
                card(view, R.id.viewBg6, R.id.bg6));
    }

    /** Binds the included card template with root id cardId, whose background image has id bgId. */
    private static ListItemBinding card(View parent, int cardId, int bgId) {
        // The inner ids, such as imgQr and tvName, repeat in every card. Looking them up under
        // card instead of parent keeps each lookup inside its own preview. The nine-argument image
        // constructor is used, so the result has kind 1.
        View card = parent.findViewById(cardId);
        return new ListItemBinding((ConstraintLayout) card, (ShapeableImageView) card.findViewById(bgId), card.findViewById(R.id.imgQr),
                card.findViewById(R.id.tvAddress), card.findViewById(R.id.tvEmail), card.findViewById(R.id.tvMobilePhone),
                card.findViewById(R.id.tvName), card.findViewById(R.id.tvTitle), card.findViewById(R.id.tvWebsite));
    }

    public EditText getEtAddress() {
        return addressInput;
    }

    public EditText getEtEmail() {
        return emailInput;
    }

    public EditText getEtMobilePhone() {
        return phoneInput;
    }

    public EditText getEtName() {
        return nameInput;
    }

    public EditText getEtTitle() {
        return titleInput;
    }

    public EditText getEtWebsite() {
        return websiteInput;
    }

    public ShapeableImageView getIvBack() {
        return backButton;
    }

    public TextView getTvGenerate() {
        return generateButton;
    }

    public ListItemBinding getViewBg1() {
        return headerSection;
    }

    public ListItemBinding getViewBg2() {
        return topSection;
    }

    public ListItemBinding getViewBg3() {
        return middleSection;
    }

    public ListItemBinding getViewBg4() {
        return bottomSection;
    }

    public ListItemBinding getViewBg5() {
        return extraSection;
    }

    public ListItemBinding getViewBg6() {
        return footerSection;
    }
}
