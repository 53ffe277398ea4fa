// Stand-in for the shrunk build's fetched-campaigns response.
package s6

class b_2
