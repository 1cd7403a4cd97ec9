/*
 * Exposes the views of the fragment_ask_question layout as typed final fields. inflate builds the
 * tree from that layout and passes its root to bind. bind resolves ten child views by ID in a
 * fixed order and only then calls the private constructor, so a returned instance has every field
 * set. The bound views include a text input, a send button with its own progress indicator, a
 * list, a ViewStub and several container layouts. This class only holds them and sets no listeners
 * or state.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentAskQuestionBinding implements ViewBinding {
    /**
     * Root of the layout, a RelativeLayout because bind casts whatever root it is given to that
     * type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout fragmentAskQuestionAddQuestionLayout;

    /**
     * An EditText; the binding keeps only the reference, so reading or clearing the typed message
     * is left to the caller.
     */
    @NonNull
    public final EditText fragmentAskQuestionAddQuestionMessage;

    @NonNull
    public final ImageView fragmentAskQuestionAddQuestionSendButton;

    @NonNull
    public final RelativeLayout fragmentAskQuestionAddQuestionSendButtonLayout;

    /**
     * A second ProgressBar, separate from fragmentAskQuestionLoading below; the two are distinct
     * views with distinct IDs.
     */
    @NonNull
    public final ProgressBar fragmentAskQuestionAddQuestionSendButtonLoading;

    /**
     * Holds the ViewStub rather than the view it inflates. Once inflated, the stub is replaced in
     * the hierarchy, so this field keeps pointing at the detached stub. Inflated content must be
     * taken from the return value of inflate().
     */
    @NonNull
    public final ViewStub fragmentAskQuestionErrorLayout;

    @NonNull
    public final RelativeLayout fragmentAskQuestionLayout;

    @NonNull
    public final ProgressBar fragmentAskQuestionLoading;

    @NonNull
    public final LinearLayout fragmentAskQuestionNoAskQuestionLayout;

    @NonNull
    public final RecyclerView fragmentAskQuestionRecyclerView;

    private FragmentAskQuestionBinding(@NonNull RelativeLayout rootView,
                                       @NonNull RelativeLayout fragmentAskQuestionAddQuestionLayout,
                                       @NonNull EditText fragmentAskQuestionAddQuestionMessage,
                                       @NonNull ImageView fragmentAskQuestionAddQuestionSendButton,
                                       @NonNull RelativeLayout fragmentAskQuestionAddQuestionSendButtonLayout,
                                       @NonNull ProgressBar fragmentAskQuestionAddQuestionSendButtonLoading,
                                       @NonNull ViewStub fragmentAskQuestionErrorLayout,
                                       @NonNull RelativeLayout fragmentAskQuestionLayout,
                                       @NonNull ProgressBar fragmentAskQuestionLoading,
                                       @NonNull LinearLayout fragmentAskQuestionNoAskQuestionLayout,
                                       @NonNull RecyclerView fragmentAskQuestionRecyclerView) {
        this.rootView = rootView;
        this.fragmentAskQuestionAddQuestionLayout = fragmentAskQuestionAddQuestionLayout;
        this.fragmentAskQuestionAddQuestionMessage = fragmentAskQuestionAddQuestionMessage;
        this.fragmentAskQuestionAddQuestionSendButton = fragmentAskQuestionAddQuestionSendButton;
        this.fragmentAskQuestionAddQuestionSendButtonLayout = fragmentAskQuestionAddQuestionSendButtonLayout;
        this.fragmentAskQuestionAddQuestionSendButtonLoading = fragmentAskQuestionAddQuestionSendButtonLoading;
        this.fragmentAskQuestionErrorLayout = fragmentAskQuestionErrorLayout;
        this.fragmentAskQuestionLayout = fragmentAskQuestionLayout;
        this.fragmentAskQuestionLoading = fragmentAskQuestionLoading;
        this.fragmentAskQuestionNoAskQuestionLayout = fragmentAskQuestionNoAskQuestionLayout;
        this.fragmentAskQuestionRecyclerView = fragmentAskQuestionRecyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent: the root gets no layout params from a container and is
     * not attached.
     */
    @NonNull
    public static FragmentAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAskQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root itself. Attaching
        // is done by the explicit addView below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ask_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAskQuestionBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; the error path reads it to name the first view
        // that was not found.
        int id;
        missingId:
        {
            // Lookups run in this fixed order and stop at the first failure, so if several views
            // are absent only the earliest one in this sequence is reported.
            id = R.id.fragment_ask_question_add_question_layout;
            RelativeLayout fragmentAskQuestionAddQuestionLayout = rootView.findViewById(R.id.fragment_ask_question_add_question_layout);
            if (fragmentAskQuestionAddQuestionLayout == null) {
                break missingId;
            }

            id = R.id.fragment_ask_question_add_question_message;
            EditText fragmentAskQuestionAddQuestionMessage = rootView.findViewById(R.id.fragment_ask_question_add_question_message);
            if (fragmentAskQuestionAddQuestionMessage == null) {
                break missingId;
            }

            id = R.id.fragment_ask_question_add_question_send_button;
            ImageView fragmentAskQuestionAddQuestionSendButton = rootView.findViewById(R.id.fragment_ask_question_add_question_send_button);
            if (fragmentAskQuestionAddQuestionSendButton == null) {
                break missingId;
            }

            id = R.id.fragment_ask_question_add_question_send_button_layout;
            RelativeLayout fragmentAskQuestionAddQuestionSendButtonLayout = rootView.findViewById(R.id.fragment_ask_question_add_question_send_button_layout);
            if (fragmentAskQuestionAddQuestionSendButtonLayout == null) {
                break missingId;
            }

            id = R.id.fragment_ask_question_add_question_send_button_loading;
            ProgressBar fragmentAskQuestionAddQuestionSendButtonLoading = rootView.findViewById(R.id.fragment_ask_question_add_question_send_button_loading);
            if (fragmentAskQuestionAddQuestionSendButtonLoading == null) {
                break missingId;
            }

            id = R.id.fragment_ask_question_error_layout;
            // findViewById finds the ViewStub only while it remains in the tree; after the stub
            // has been inflated it is no longer there to be found.
            ViewStub fragmentAskQuestionErrorLayout = rootView.findViewById(R.id.fragment_ask_question_error_layout);
            if (fragmentAskQuestionErrorLayout == null) {
                break missingId;
            }

            id = R.id.fragment_ask_question_layout;
            RelativeLayout fragmentAskQuestionLayout = rootView.findViewById(R.id.fragment_ask_question_layout);
            if (fragmentAskQuestionLayout == null) {
                break missingId;
            }

            id = R.id.fragment_ask_question_loading;
            ProgressBar fragmentAskQuestionLoading = rootView.findViewById(R.id.fragment_ask_question_loading);
            if (fragmentAskQuestionLoading == null) {
                break missingId;
            }

            id = R.id.fragment_ask_question_no_ask_question_layout;
            LinearLayout fragmentAskQuestionNoAskQuestionLayout = rootView.findViewById(R.id.fragment_ask_question_no_ask_question_layout);
            if (fragmentAskQuestionNoAskQuestionLayout == null) {
                break missingId;
            }

            id = R.id.fragment_ask_question_recyclerView;
            // This ID keeps a camel-case spelling, unlike the snake_case IDs above.
            RecyclerView fragmentAskQuestionRecyclerView = rootView.findViewById(R.id.fragment_ask_question_recyclerView);
            if (fragmentAskQuestionRecyclerView == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned views; the cast requires the inflated
            // root to be a RelativeLayout.
            return new FragmentAskQuestionBinding((RelativeLayout) rootView, fragmentAskQuestionAddQuestionLayout,
                    fragmentAskQuestionAddQuestionMessage, fragmentAskQuestionAddQuestionSendButton,
                    fragmentAskQuestionAddQuestionSendButtonLayout, fragmentAskQuestionAddQuestionSendButtonLoading,
                    fragmentAskQuestionErrorLayout, fragmentAskQuestionLayout, fragmentAskQuestionLoading,
                    fragmentAskQuestionNoAskQuestionLayout, fragmentAskQuestionRecyclerView);
        }
        // For instance, if the loading ProgressBar is missing, id still holds
        // R.id.fragment_ask_question_loading and the thrown NullPointerException names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
