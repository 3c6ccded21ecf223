package ludo.app.nihongo.data.search.network;

import c.b0;

import e.k;
import e.o.d_2;
import e.o.r;
import e.o.s;

import f.e_2;

public interface SearchApi {

    /**
     * The action string is passed as the single annotated parameter of the call.
     */
    @d_2
    @r
    e_2<k<b0>> search(@s String action);
}
