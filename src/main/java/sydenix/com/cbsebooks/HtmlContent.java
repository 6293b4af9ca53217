/*
 * Builds the fixed chapter set that All Chapters shows, from two parallel arrays of titles and
 * summaries. getChapters makes a new list on each call and pairs entry i of each array into a
 * Chapter whose content is a small HTML fragment.
 */
package sydenix.com.cbsebooks;

import java.util.ArrayList;
import java.util.List;

public class HtmlContent {
    /**
     * Chapter titles in book order, where index i is chapter i + 1.
     */
    private static final String[] names = {"Real Numbers", "Polynomials",
            "Pair of Linear Equations in Two Variables", "Quadratic Equations", "Arithmetic Progressions",
            "Triangles", "Coordinate Geometry", "Introduction to Trigonometry",
            "Some Applications of Trigonometry", "Circles", "Constructions", "Areas Related to Circles",
            "Surface Areas and Volumes", "Statistics", "Probability"};
    /**
     * Summaries, one per title at the same index. getChapters loops over the length of names, so
     * this array must be at least as long or it throws ArrayIndexOutOfBoundsException, and any
     * extra entries are ignored.
     */
    private static final String[] texts = {
            "Euclid's division lemma and the fundamental theorem of arithmetic, with proofs that some numbers are irrational.",
            "The zeroes of a polynomial and how they relate to its coefficients, and the division algorithm.",
            "Solving two linear equations in two unknowns by graphs, substitution, elimination and cross-multiplication.",
            "Solving quadratic equations by factorisation and by the quadratic formula; the discriminant and the nature of roots.",
            "The nth term of an arithmetic progression and the sum of its first n terms.",
            "Similar triangles, the basic proportionality theorem and the Pythagoras theorem.",
            "The distance formula, the section formula and the area of a triangle from its vertices.",
            "Trigonometric ratios of an acute angle, their values at standard angles and the basic identities.",
            "Heights and distances: angles of elevation and depression.",
            "Tangents to a circle and the number of tangents from a point outside it.",
            "Dividing a line segment in a given ratio and drawing tangents to a circle.",
            "Perimeter and area of a circle, and areas of sectors and segments.",
            "Surface areas and volumes of combinations of solids, and the frustum of a cone.",
            "Mean, median and mode of grouped data, and the ogive.",
            "The classical definition of probability and simple problems on single events."};

    public List getChapters() {
        List chapters = new ArrayList();
        for (int i = 0; i < names.length; i++) {
            // For example, i = 0 gives an h2 of "Real Numbers" followed by a paragraph with the
            // first summary; names and texts go in as they are, so any markup in them stays
            // markup.
            String content = "<h2>" + names[i] + "</h2><p>" + texts[i] + "</p>";
            // Labels count from 1, so i = 0 gives "Chapter 1", and the flag alternates: "yes" for
            // even i and "no" for odd i, so chapters 1, 3, 5 and so on get "yes", which the reader
            // turns into a visible banner.
            chapters.add(new Chapter("Chapter " + (i + 1), names[i], content, i % 2 == 0 ? "yes" : "no"));
        }
        return chapters;
    }
}
