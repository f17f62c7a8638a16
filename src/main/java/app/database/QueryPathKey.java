/*
 * Names a location as a tree plus a path. Both equals and hashCode use the string form, so two
 * keys match exactly when their strings do. The string is built recursively: the parent path's
 * string gets a slash and the encoded last segment appended. A path with no parent yields the
 * tree's string alone.
 */
package app.database;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class QueryPathKey
{
    public final k4.i_2 tree;
    public final k4.e_2 path;

    public final String getLastKey()
    {
        // An empty path has no last segment, so null is returned.
        if (path.isEmpty())
        {
            return null;
        }
        else
        {
            return path.l().k;
        }
    }

    @Override
    public final boolean equals(Object other)
    {
        return other instanceof QueryPathKey && toString().equals(other.toString());
    }

    @Override
    public final int hashCode()
    {
        return toString().hashCode();
    }

    /**
     * The parent's string followed by the URL-encoded last key; without a parent, the tree's string.
     */
    @Override
    public final String toString()
    {
        final QueryPathKey parent;
        final k4.e_2 parentPath = path.n();

        if (parentPath != null)
        {
            parent = new QueryPathKey(tree, parentPath);
        }
        else
        {
            parent = null;
        }

        if (parent == null)
        {
            return tree.toString();
        }
        else
        {
            try
            {
                // URLEncoder writes a space as "+", and the replace turns it into "%20"; a last
                // key "my key" under parent string "T" gives "T/my%20key".
                return parent.toString() + "/" + URLEncoder.encode(getLastKey(), "UTF-8").replace("+", "%20");
            }
            catch (UnsupportedEncodingException err)
            {
                throw new KeyEncodingException("Failed to URLEncode key: " + getLastKey(), err);
            }
        }
    }

    public QueryPathKey(k4.i_2 tree, k4.e_2 path)
    {
        this.tree = tree;
        this.path = path;

        p4.a_2 params = p4.a_2.f;
    }
}
