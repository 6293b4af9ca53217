// Stand-in for the shrunk library's fragment class that the chapter lists are; it adds nothing to o.
package com.a;

public class a_2 extends android.support.v4.app.o {
}
