/*
 * Injects AskQuestionFragment's presenter field. create and the constructor only keep the
 * provider. The presenter is requested once per injectMembers call and handed to
 * injectMAskQuestionPresenter, which also works alone with a presenter built elsewhere.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.askQuestionFragment;

import am.armboldmind.fastmed.presenter.homeactivity.fragments.AskQuestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskQuestionFragment_MembersInjector implements MembersInjector<AskQuestionFragment> {

	private final Provider<AskQuestionPresenter> mAskQuestionPresenterProvider;

	public AskQuestionFragment_MembersInjector(Provider<AskQuestionPresenter> mAskQuestionPresenterProvider) {
		this.mAskQuestionPresenterProvider = mAskQuestionPresenterProvider;
	}

	public static MembersInjector<AskQuestionFragment> create(Provider<AskQuestionPresenter> mAskQuestionPresenterProvider) {
		return new AskQuestionFragment_MembersInjector(mAskQuestionPresenterProvider);
	}

	@Override
	public void injectMembers(AskQuestionFragment instance) {
		injectMAskQuestionPresenter(instance, mAskQuestionPresenterProvider.get());
	}

	public static void injectMAskQuestionPresenter(AskQuestionFragment instance, AskQuestionPresenter mAskQuestionPresenter) {
		// The field takes the value as given, with no null check.
		instance.mAskQuestionPresenter = mAskQuestionPresenter;
	}
}
