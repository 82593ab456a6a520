package com.quatetia.features.categories;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActionResult;
import unnamed.ActionType;
import unnamed.IdNameArgs;

/**
 * The category dialogs answer their caller through result intents: the delete dialog returns its
 * IdNameArgs under "args", the save-changes dialog an ActionResult under "RESULT". Both must come back
 * whole once the intent has been parcelled between the activities.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryDialogResultTest {
    private static Intent throughParcel(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            copy.setExtrasClassLoader(ActionResult.class.getClassLoader());
            return copy;
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void deleteDialogReturnsTheCategoryItWasOpenedFor() {
        Intent result = throughParcel(new Intent().putExtra("args", new IdNameArgs(42L, "Sports")));
        IdNameArgs args = result.getParcelableExtra("args", IdNameArgs.class);
        assertEquals(42L, args.id);
        assertEquals("Sports", args.name);
    }

    @Test
    public void saveChangesDialogReturnsEachChoice() {
        for (ActionType choice : ActionType.values()) {
            Intent result = throughParcel(new Intent().putExtra("RESULT", new ActionResult(choice)));
            assertEquals(new ActionResult(choice), result.getParcelableExtra("RESULT", ActionResult.class));
        }
    }
}
