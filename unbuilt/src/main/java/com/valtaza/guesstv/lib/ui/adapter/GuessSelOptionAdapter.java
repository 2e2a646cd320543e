/*
 * Lists the player's chosen option slots and reports whether every slot holds an option and what
 * the options spell together.
 */
package com.valtaza.guesstv.lib.ui.adapter;

import provider.GuessOptionProvider;

import com.valtaza.guesstv.lib.module.bean.GuessSelOption;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class GuessSelOptionAdapter extends StkProviderMultiAdapter<GuessSelOption> {
    public GuessSelOptionAdapter() {
        super(1);
        addItemProvider(new GuessOptionProvider(11));
    }

    public final String getAnswer() {
        // Joins each slot's option content in list order, skipping null entries; contents A and B
        // give AB.
        List<GuessSelOption> data = getData();
        StringBuilder answer = new StringBuilder();
        for (GuessSelOption optionData : data) {
            if (optionData == null) continue;
            answer.append(optionData.option.content);
        }
        return answer.toString();
    }

    /**
     * Null entries are skipped, so an empty list, or one holding only nulls, counts as filled.
     */
    public final boolean isAllFilled() {
        List<GuessSelOption> data = getData();
        for (GuessSelOption optionData : data) {
            if (optionData == null) continue;
            if (optionData.option == null) {
                return false;
            }
        }
        return true;
    }
}
