/*
 * Forwards the activity's two actions to a RegistModelImple it creates itself. It supplies the
 * Activity obtained from its RegistView so the model can show toasts and dialogs and finish the
 * screen.
 */
package com.sylatix.zhilu.me.register;

import android.widget.EditText;
import android.widget.TextView;

public class RegistPresenter {
    private RegistModel registModel;
    private RegistView registView;

    public RegistPresenter(RegistView registView) {
        this.registView = registView;
        this.registModel = new RegistModelImple();
    }

    public void loadCode(EditText phoneEd, TextView codeTv, EditText codeEd) {
        registModel.getCodeRequest(registView.getActivity(),phoneEd,codeTv, codeEd);
    }

    public void register(EditText phoneEd, EditText codeEd, EditText passwordEd) {
        registModel.registerRequest(registView.getActivity(),phoneEd,codeEd, passwordEd);
    }
}
