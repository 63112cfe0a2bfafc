/*
 * Receives a status object and ignores it; the activity argument is not stored.
 */
package app.maker.listeners;

import com.dralatro.videostatus.maker.Vido_CategoryDataActivity;

public class CategoryAdListener implements e.g.b.c.a.z.c_2{
    public CategoryAdListener(Vido_CategoryDataActivity categoryDataActivity){

    }


    @Override
    public void a(e.g.b.c.a.z.b status) {

    }
}
