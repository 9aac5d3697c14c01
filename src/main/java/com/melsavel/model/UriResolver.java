package com.melsavel.model;

import java.net.URI;
import java.net.URISyntaxException;

public class UriResolver
{
  /**
   * Resolves the <i>relativeUri</i> using <i>baseUri</i> as context.
   * <p> 
   * The following rules are applied:
   * <ul>
   *   <li>If <i>relativeUri</i> is null or blank, <i>baseUri</i> is returned.</li>
   *   <li>If <i>relativeUri</i> contains the string "..", it is parsed as a URI; if it is not
   *   absolute, it is appended to <i>baseUri</i>. The result is normalised. If it cannot be parsed,
   *   <i>baseUri</i> is returned.</li>
   *   <li>If <i>relativeUri</i> does not contain the string ".." <i>baseUri</i> is concatenated to <i>relativeUri</i>.</li>
   * </ul> 
   * 
   * @param baseUri
   *           the (unresolved) Uri to resolve from
   * @param relativeUri
   *           the (unresolved) Uri to resolve
   * @return the resolved string
   */
  public static String resolve(String baseUri, String relativeUri)
  {
    // A blank relative part returns the base as is, even when the base is null.
    if ((relativeUri == null) || (relativeUri.trim().length() == 0))
      return baseUri;
    else
    {
      // Only paths with ".." are parsed and normalised. All others are plain concatenation, so the
      // base must end in "/": "C:/course/" + "a.html" gives "C:/course/a.html".
      if (relativeUri.contains(".."))
      {
        try
        {
          //The URI class fails with spaces, so they are encoded while parsing
          String encodedBaseUri = baseUri.replaceAll(" ", "%20");
          // Only spaces are encoded. Any other character that the URI class rejects leads to the
          // catch below and returns the base.
          String encodedRelativeUri = relativeUri.replaceAll(" ", "%20");
          URI uri = new URI(encodedRelativeUri);
          // An absolute relative URI is kept as is and only normalised; the base is not prepended.
          if (!uri.isAbsolute())
          {
            uri = new URI(encodedBaseUri + encodedRelativeUri);
          }
          // For example, "course/res/" + "../img/a.png" normalises to "course/img/a.png".
          uri = uri.normalize();
          // Every "%20" becomes a space again, including any that was already in the input.
          return uri.toString().replace("%20", " ");
        }
        catch (URISyntaxException e)
        {
          return baseUri;
        }
      }
      else
      {
        //No ".." in the path: just concatenate the strings
        return baseUri + relativeUri;
      }
    }
  }

  /**
   * Makes the given path relative to the given resource base. Backslashes are
   * converted to forward slashes before comparing.
   * <p>
   * If the path starts with the resource base, the base is cut off. If the path and the resource
   * base both start with the manifest directory, the path below the manifest directory is
   * prefixed with one "../" for each folder of the resource base below the manifest directory.
   * Otherwise the path is returned unchanged.
   * 
   * @param theName
   *           the path to make relative
   * @param resourceBase
   *           the base of the resource being handled
   * @param manifestDir
   *           the directory where the manifest file is, ending in slash ('/')
   * @return the relative path, or <i>theName</i> if it cannot be made relative
   */
  public static String relativize(String theName, String resourceBase, String manifestDir)
  {
    String normalizedName = toForwardSlashes(theName);
    resourceBase = toForwardSlashes(resourceBase);
    manifestDir = toForwardSlashes(manifestDir);

    // The resource base prefix is checked first, so a path inside it never gets "../" segments.
    if (normalizedName.startsWith(resourceBase))
    {
      return normalizedName.substring(resourceBase.length());
    }
    else if (normalizedName.startsWith(manifestDir) && resourceBase.startsWith(manifestDir))
    {
      //One "../" for each folder of the resource base below the manifest directory
      int folders = countChar(resourceBase.substring(manifestDir.length()), '/');
      normalizedName = normalizedName.substring(manifestDir.length());
      for (int i = 0; i < folders; i++)
      {
        normalizedName = "../" + normalizedName;
      }
      return normalizedName;
    }
    else
      //Nothing done, cannot be resolved relative
      return theName;
  }

  /**
   * Gets a path and converts all the backslashes to forward slashes. In this way, the path is
   * converted to an URL path.
   * 
   * @param str
   *           the string to replace backslashes with forward slashes
   * @return the string str with the backslashes replaced by forward slashes
   */
  public static String toForwardSlashes(String str)
  {
    return str.replace('\\', '/');
  }

  /**
   * Counts the occurrences of a character in a string.
   * 
   * @param text
   *           the string to search
   * @param ch
   *           the character to count
   * @return the number of characters found
   */
  private static int countChar(String text, char ch)
  {
    assert text != null;
    int ret = 0;
    for (int i = 0; i < text.length(); i++)
    {
      if (text.charAt(i) == ch)
        ret++;
    }
    return ret;
  }
}
