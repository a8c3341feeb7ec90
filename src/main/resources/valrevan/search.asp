<%@ Language=VBScript %>
<%
' Search page written by Site Search Builder (asp): the index is in an Access file.
accessFile = "%ACCESSFILE%"
headline = "%HEADLINE%"
bold = %BOLD%
italic = %ITALIC%
color = "%COLOR%"
newWindow = %NEWWINDOW%
showCount = %COUNT%
showFrequency = %FREQUENCY%
showSize = %SIZE%
showDate = %DATE%
q = LCase(Trim(Request.QueryString("q")))
%>
<html>
<head><title>Search</title></head>
<body>
<form method="get" action="">
<input type="text" name="q" value="<%= Server.HTMLEncode(q) %>"> <input type="submit" value="Search">
</form>
<%
If q <> "" Then
  Set conn = Server.CreateObject("ADODB.Connection")
  conn.Open "Driver={Microsoft Access Driver (*.mdb)};DBQ=" & accessFile
  tableName = "etc1"
  If Left(q, 1) >= "a" And Left(q, 1) <= "z" Then tableName = Left(q, 1) & "1"
  Set rs = conn.Execute("SELECT page, frequency FROM " & tableName & " WHERE word = '" & Replace(q, "'", "''") & "'")
  If rs.EOF Then
    Response.Write "No pages found"
  Else
    pages = Split(Mid(rs("page"), 2), ",")
    frequencies = Split(Mid(rs("frequency"), 2), ",")
    Set links = Server.CreateObject("ADODB.Recordset")
    links.Open "SELECT * FROM linklist", conn, 3
    If showCount Then Response.Write (UBound(pages) + 1) & " pages found<br>"
    For i = 0 To UBound(pages)
      links.AbsolutePosition = CLng(pages(i)) + 1
      text = Server.HTMLEncode(links(headline))
      If bold Then text = "<b>" & text & "</b>"
      If italic Then text = "<i>" & text & "</i>"
      target = ""
      If newWindow Then target = " target=""_blank"""
      Response.Write "<p><a href=""" & Server.HTMLEncode(links("url")) & """" & target & "><font color=""" & color & """>" & text & "</font></a>"
      If showFrequency Then Response.Write " Frequency: " & frequencies(i)
      If showSize Then Response.Write " Size: " & Server.HTMLEncode(links("size")) & " KB"
      If showDate Then Response.Write " Date: " & Server.HTMLEncode(links("date2"))
      Response.Write "</p>" & vbCrLf
    Next
    links.Close
  End If
  rs.Close
  conn.Close
End If
%>
</body>
</html>
